/*
 * Builds a new ProfileGroupHolder for the given parent view group.
 */
package app.profile

import android.view.ViewGroup

object ProfileGroupFactory : (ViewGroup) -> ProfileGroupHolder {
    override fun invoke(group: ViewGroup) = ProfileGroupHolder(group)
}
