/*
 * Chip item for one content type and its selection. The stable id is the content type, and the
 * view type is fixed at -1.
 */
package app.contentlist

import app.content.ContentType
import app.recycler.ListItem

data class FavChip(
    val contentType: ContentType,
    val selected: Boolean
) : ListItem {

    override val stableId: Any get() = contentType

    override val viewType: Int get() = -1

}
