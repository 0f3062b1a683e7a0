package app.content

/**
 * Defaults describe page 0 with no sort and no filter.
 */
data class ContentRequest(
    @pf.b_2("pageIndex")
    val pageIndex: Int = 0,
    @pf.b_2("listSort")
    val listSort: List<ListSort>? = null,
    @pf.b_2("filter")
    val filter: FilterContent? = null
)
