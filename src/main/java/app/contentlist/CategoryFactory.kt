/*
 * Creates one CategoryViewHolder per parent, all sharing one callback that receives the category
 * and the language id.
 */
package app.contentlist

import android.view.ViewGroup
import dictionaries.Category

class CategoryFactory(
    private val onClick: (Category, Int) -> Unit
): (ViewGroup) -> CategoryViewHolder {
    override fun invoke(parent: ViewGroup): CategoryViewHolder = CategoryViewHolder(onClick, parent)
}
