/*
 * Holds the external arm events flag and its endpoint URL, both defaulted.
 */
package app.settings

data class ApplicationGeneralSettings(
    val isExternalArmEventsEnabled: Boolean = true,
    val externalArmEventsUrl: String = "http://outcome-arm-ext-med-ext.sonic-us.supersonicads.com/aemData"
)
