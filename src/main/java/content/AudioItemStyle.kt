package content

/** The look of the audio rows on a content page (the one style there is). */
object AudioItemStyle
