/*
 * A list row holding a content type and its items; its stable id is the value itself, so equal
 * rows share one id.
 */
package ui.bigcontent

import app.content.ContentType
import app.recycler.ListItem
import java.util.UUID

data class BigRecommend(
    val contents: List<ListItem>,
    val contentType: ContentType,
) : ListItem {
    override val stableId: Any get() = this
    override val viewType: Int get() = ID
    companion object {
        /**
         * The ID is drawn at random once per process, so it differs between runs.
         */
        val ID = UUID.randomUUID().hashCode()
    }
}
