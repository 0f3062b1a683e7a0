package app.channels.ui

/**
 * Counts the content page openings that found an interstitial loaded; one instance lives for the
 * whole app, so the count runs across pages.
 */
class AdsCounter(val settings: AdsSettings = AdsSettings()) {
    var showCount: Int = 0
}

/** interstitialEnabled picks the interstitial (Appodeal type 3) over the video ad (128). */
data class AdsSettings(val interstitialEnabled: Boolean = true)
