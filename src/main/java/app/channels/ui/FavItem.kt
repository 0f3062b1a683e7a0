/*
 * Holds one favourite as JSON-mapped fields: its id, its type name and its content string.
 */
package app.channels.ui

import com.google.gson.annotations.SerializedName

data class FavItem(
    @SerializedName("contentId") val contentId: String,
    @SerializedName("contentType") val contentType: String,
    @SerializedName("content") val content: String
)
