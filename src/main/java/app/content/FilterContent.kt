/*
 * Holds optional search filters sent inside ContentRequest; each field defaults to null,
 * subscribersFrom and subscribersTo bound a subscriber count range, and categoryId and languageId
 * hold sets of ids, so duplicates collapse.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class FilterContent(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("desription")
    val description: String? = null,
    @SerializedName("channelCode")
    val channelCode: String? = null,
    @SerializedName("subscribersFrom")
    val subscribersFrom: Int? = null,
    @SerializedName("subscribersTo")
    val subscribersTo: Int? = null,
    @SerializedName("categoryId")
    val categoryId: Set<Int>? = null,
    @SerializedName("languageId")
    val languageId: Set<Int>? = null,
    @SerializedName("adult")
    val adult: Boolean? = null,
    @SerializedName("recommend")
    val recommend: Boolean? = null,
)
