package common

/**
 * Switches for optional features; the in-app update check runs only when updates are enabled.
 */
class FeatureConfig(private val updatesEnabled: Boolean = true) {
    fun isUpdatesEnabled(): Boolean = updatesEnabled
}
