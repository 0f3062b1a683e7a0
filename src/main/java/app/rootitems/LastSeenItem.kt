package app.rootitems

/**
 * One seen entry; its content is copied into newly created favourites.
 */
data class LastSeenItem (val contentId: String, val contentType: String, val
seenTimestamp: Long, val content: String)
