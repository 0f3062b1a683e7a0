/*
 * Holds one favourite content entry for a recycler list, with a shared view type and a stable id
 * built from content type and id.
 */
package app.contentlist

import app.content.ContentType
import app.recycler.ListItem
import java.util.UUID

data class FavContentItem constructor(
        val title: String,
        val animated: Boolean,
        val photo: String,
        val contentType: ContentType,
        val favourite: Boolean,
        val contentId: String,
        val contentCode: String
) : ListItem {

    override val viewType: Int get() = ITEM_TYPE

    override val stableId: Any get() = contentType.hashCode() * 31 + contentId.hashCode()

    companion object {
        // Generated randomly once per process, so the value differs between runs.
        val ITEM_TYPE: Int = UUID.randomUUID().hashCode()
    }
}
