/*
 * Body for postContent: a page index from 0, optional sort list and optional filter.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class ContentRequest(
    @SerializedName("pageIndex")
    val pageIndex: Int = 0,
    @SerializedName("listSort")
    val listSort: List<ListSort>? = null,
    @SerializedName("filter")
    val filter: FilterContent? = null
)
