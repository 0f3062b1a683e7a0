package app.content

import com.google.gson.annotations.SerializedName

/**
 * One sort key of a list request: a field name ("Title", "Subscribers") and its direction,
 * 1 ascending and 2 descending. EMPTY names no field, so the list keeps its own order.
 */
data class ListSort(
    @SerializedName("field")
    val field: String,
    @SerializedName("direction")
    val direction: Int
) {
    companion object {
        val EMPTY = ListSort("", 0)
    }
}
