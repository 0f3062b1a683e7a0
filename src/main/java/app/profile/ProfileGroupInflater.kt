/*
 * Inflates the profile group layout without attaching it and adds it to the frame only when
 * attachToRoot is true. It then wraps that view in a ProfileGroupBinding.
 */
package app.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.ProfileGroupBinding

object ProfileGroupInflater : (LayoutInflater, ViewGroup, Boolean) -> ProfileGroupBinding {
    override fun invoke(inflater: LayoutInflater, frame: ViewGroup, attachToRoot: Boolean): ProfileGroupBinding {
        // Inflating with false makes this call return the layout's own root rather than the
        // parent, which is the view the binding needs.
        val view = inflater.inflate(R.layout.profile_group, frame, false)
        if (attachToRoot) frame.addView(view)
        return ProfileGroupBinding.bind(view)
    }
}
