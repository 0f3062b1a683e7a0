/*
 * Holds sticker pack metadata as a data class, read-only except iosAppStoreLink, which is a var.
 * Only name and trayImageFile lack defaults, so every caller must supply them.
 */
package stickerpack

data class StickerPack(
    val identifier: String? = "1",
    val name: String?,
    val publisher: String? = "Pinewave",
    val trayImageFile: String,
    val publisherEmail: String? = "stickers@pinewave.example",
    val publisherWebsite: String? = "",
    val privacyPolicyWebsite: String? = "",
    val licenseAgreementWebsite: String? = "",
    var iosAppStoreLink: String? = null,
    val androidPlayStoreLink: String? = "https://play.google.com/store/apps/details?id=com.example.pinewave",
    val isWhitelisted: Boolean = false
)
