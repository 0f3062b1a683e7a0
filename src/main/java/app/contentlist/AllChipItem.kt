/*
 * List item for the all chip; its viewType is a random id fixed for the process, and its stableId
 * is the instance itself.
 */
package app.contentlist

import app.recycler.ListItem
import java.util.UUID

class AllChipItem (val chipId: Int): ListItem {
    companion object {
        val EMPTY = AllChipItem(-1)
        val typeId = UUID.randomUUID().hashCode()
    }

    override val viewType: Int
        get() = Companion.typeId
    /**
     * Not a data class, so two AllChipItems with the same chipId still have different stable ids.
     */
    override val stableId: Any
         get() = this
}
