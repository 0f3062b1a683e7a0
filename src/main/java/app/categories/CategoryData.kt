/*
 * List item form of a dictionary Category.
 */
package app.categories

import app.recycler.ListItem
import dictionaries.Category

data class CategoryData(
    val id: Int,
    val description: String,
    val photo: String
) : ListItem {
    override val viewType: Int
        get() = -1

    /**
     * The whole data class serves as its stable id, so changing any of the three fields makes it a
     * different item.
     */
    override val stableId: Any
        get() = this

    constructor(category: Category) : this(category.id, category.description, category.photo)
}
