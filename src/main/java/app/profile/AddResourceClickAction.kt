/*
 * Click handler that makes the profile fragment navigate to a newly created AddResourceFragment.
 */
package app.profile

import com.ixmevo.surf.features.addresource.AddResourceFragment
import com.ixmevo.surf.features.profile.ProfileFragment

class AddResourceClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateTo(AddResourceFragment())
    }
}
