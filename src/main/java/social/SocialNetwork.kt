package social

/**
 * The networks the app shares to: [packageName] is the network's Android app, [webShare] its web
 * share page ("%s" takes the URL-encoded link or text); UNKNOWN shares nowhere.
 */
enum class SocialNetwork(val packageName: String, val webShare: String) {
    FACEBOOK("com.facebook.katana", "https://www.facebook.com/sharer/sharer.php?u=%s"),
    INSTAGRAM("com.instagram.android", "https://www.instagram.com/"),
    TWITTER("com.twitter.android", "https://twitter.com/intent/tweet?text=%s"),
    VK("com.vkontakte.android", "https://vk.com/share.php?url=%s"),
    UNKNOWN("", "")
}
