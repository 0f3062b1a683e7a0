/*
 * Packs the filter values into a suspend function object, so makeAsync can run
 * FilterViewModel.checkFilter with them later.
 */
package filter

import app.content.ContentType
import com.ixmevo.surf.features.filter.SortingOrder

/** `CheckFilterContinuation(viewModel, ...).makeAsync()`: runs [FilterViewModel.checkFilter] with these values. */
internal class CheckFilterContinuation(
    private val viewModel: FilterViewModel,
    private val type: ContentType,
    private val languages: Set<Int>,
    private val categoryId: Int,
    private val subscribersFrom: Int,
    private val subscribersTo: Int,
    private val sorting: SortingOrder
) : suspend () -> FilterData {
    /**
     * Each call runs the check again with the same stored values, passed in their declared order.
     */
    override suspend fun invoke(): FilterData =
        viewModel.checkFilter(type, languages, categoryId, subscribersFrom, subscribersTo, sorting)
}
