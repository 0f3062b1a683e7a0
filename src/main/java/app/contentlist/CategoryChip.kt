/*
 * List item pairing a Category with a language id; because it is a data class, chips with equal
 * fields share a stable id.
 */
package app.contentlist

import app.recycler.ListItem
import dictionaries.Category
import java.util.UUID

data class CategoryChip(val category: Category, val languageId: Int): ListItem {

    companion object {
        /**
         * EMPTY uses Category.EMPTY and language id -1.
         */
        val EMPTY = CategoryChip(Category.EMPTY, -1)
        val typeId = UUID.randomUUID().hashCode()
    }

    override val viewType: Int
        get() = Companion.typeId
    override val stableId: Any
        get() = this
}
