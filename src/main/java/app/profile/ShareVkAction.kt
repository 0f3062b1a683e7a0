/*
 * Shares to VK through the fragment's shareHelper, using the fragment's context.
 */
package app.profile

import social.SocialNetwork
import com.ixmevo.surf.features.profile.ProfileFragment

class ShareVkAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.shareHelper.share(fragment.requireContext(), SocialNetwork.VK)
    }
}
