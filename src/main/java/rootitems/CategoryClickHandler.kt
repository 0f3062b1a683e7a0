package rootitems

import com.ixmevo.surf.features.rootitems.RootItemsFragment
import dictionaries.Category

/** A category chip: the tab's list starts over from page 0 with that category only. */
class CategoryClickHandler(private val fragment: RootItemsFragment) : (Category, Int) -> Unit {
    override fun invoke(category: Category, languageId: Int) {
        fragment.selectCategory(category.id)
    }
}
