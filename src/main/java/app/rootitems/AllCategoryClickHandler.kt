package app.rootitems

import com.ixmevo.surf.features.categories.CategoriesFragment
import com.ixmevo.surf.features.rootitems.RootItemsFragment

/** The categories chip: opens the list of all the type's categories, where a pick opens its content. */
class AllCategoryClickHandler(private val fragment: RootItemsFragment) : (Int) -> Unit {
    override fun invoke(chipId: Int) {
        fragment.navigateTo(CategoriesFragment(fragment.contentType, { false }))
    }
}
