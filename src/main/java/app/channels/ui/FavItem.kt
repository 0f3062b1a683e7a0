package app.channels.ui

import app.serialization.SerializedKey

/**
 * Explicit keys keep the stored names fixed if the properties are renamed.
 */
data class FavItem(
    @SerializedKey("contentId") val contentId: String,
    @SerializedKey("contentType") val contentType: String,
    @SerializedKey("content") val content: String
)
