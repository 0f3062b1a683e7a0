/*
 * One profile row: icon, name and tint resource ids plus its click handler.
 */
package app.profile

data class ProfileItem(val icon: Int,
                       val name: Int,
                       val click: () -> Unit,
                       val tint: Int)
