/*
 * Handles a category tap: if the fragment's onSelectionChanged accepts the id, it goes back;
 * otherwise it opens ContentMoreFragment filtered to that category.
 */
package app.categories

import com.ixmevo.surf.features.categories.CategoriesFragment
import com.ixmevo.surf.features.channels.ContentMoreFragment
import filter.FilterData

class CategoryClickHandler(private val fragment: CategoriesFragment) : (CategoryData) -> Unit {
    override fun invoke(data: CategoryData) {
        if (fragment.onSelectionChanged(data.id)) {
            fragment.requireActivity().onBackPressed()
            return
        }
        // A selectedIndex of -1 yields an empty set, and any other value, for example 3, yields
        // setOf(3).
        fragment.navigateTo(
            ContentMoreFragment(
                FilterData(
                    fragment.contentType,
                    if (fragment.selectedIndex != -1) setOf(fragment.selectedIndex) else emptySet(),
                    data.id,
                    data.description
                )
            )
        )
    }
}
