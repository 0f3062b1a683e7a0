/*
 * Request body for adding content: one code and three numeric ids, each written under its
 * SerializedName key.
 */
package app.addcontent

import com.google.gson.annotations.SerializedName

data class AddContentRequest(
    @SerializedName("code")
    val code: String,
    @SerializedName("categoryId")
    val categoryId: Int,
    @SerializedName("languageId")
    val languageId: Int,
    @SerializedName("contentTypeId")
    val contentTypeId: Int
)
