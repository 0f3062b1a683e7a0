package app.content

/**
 * Every field is optional and null by default; the id sets cannot hold duplicates.
 */
data class FilterContent(
    @pf.b_2("title")
    val title: String? = null,
    @pf.b_2("desription")
    val description: String? = null,
    @pf.b_2("channelCode")
    val channelCode: String? = null,
    @pf.b_2("subscribersFrom")
    val subscribersFrom: Int? = null,
    @pf.b_2("subscribersTo")
    val subscribersTo: Int? = null,
    @pf.b_2("categoryId")
    val categoryId: Set<Int>? = null,
    @pf.b_2("languageId")
    val languageId: Set<Int>? = null,
    @pf.b_2("adult")
    val adult: Boolean? = null,
    @pf.b_2("recommend")
    val recommend: Boolean? = null,
)
