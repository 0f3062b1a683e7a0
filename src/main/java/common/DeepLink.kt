package common

/**
 * What an incoming intent asks the root screen to open: nothing, or a shared Telegram link to add.
 */
sealed class DeepLink {
    object None : DeepLink()
    data class Link(val url: String) : DeepLink()
}
