/*
 * List item holding one group of profile rows; it serves as its own stable id.
 */
package app.profile

import app.recycler.ListItem

data class ProfileGroup(val items: List<ProfileItem>) : ListItem {
    override val stableId = this
    override val viewType = -1
}
