package app.banners

/**
 * One banner of the Recommendations tab's top list: its caption, picture and the page (a url the
 * banner page's web view loads).
 */
data class BannerData(
    val description: String,
    val photo: String,
    val html: String,
)
