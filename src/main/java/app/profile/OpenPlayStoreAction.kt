/*
 * Click handler that delegates straight to the fragment's openInPlayStore.
 */
package app.profile

import com.ixmevo.surf.features.profile.ProfileFragment

class OpenPlayStoreAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() = fragment.openInPlayStore()
}
