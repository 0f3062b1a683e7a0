/*
 * Creates a category view holder for a parent, giving each one a new click handler tied to the
 * same fragment.
 */
package app.categories

import android.view.ViewGroup
import com.ixmevo.surf.features.categories.CategoriesFragment

class CategoryAdapterFactory(val fragment: CategoriesFragment) : (ViewGroup) -> CategoryViewHolder {
    override fun invoke(viewGroup: ViewGroup): CategoryViewHolder {
        return CategoryViewHolder(CategoryClickHandler(fragment), viewGroup)
    }
}
