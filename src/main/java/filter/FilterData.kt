/*
 * Immutable set of filter choices for a content list, with empty or zero defaults for languages,
 * category and subscriber bounds.
 */
package filter

import app.content.ContentType
import com.ixmevo.surf.features.filter.SortingOrder

data class FilterData (
    val contentType: ContentType = ContentType.UNKNOWN,
    val languagesIds: Set<Int> = setOf(),
    val categoryId: Int = 0,
    val categoryName: String = "",
    val subscribersFrom: Int = 0,
    val subscribersTo: Int = 0,
    val sorting: SortingOrder = if (listOf(ContentType.CHANNEL, ContentType.CHAT).contains(contentType)) {
        SortingOrder.SUBSCRIBERS_COUNT
    } else {
        SortingOrder.NONE
    }
)
