package app.addresource

import androidx.fragment.app.Fragment
import com.ixmevo.surf.databinding.AddResourceBinding

/** Binds the add-resource screen; only while the fragment's view exists. */
class ViewBinder : (Fragment) -> AddResourceBinding {
    override fun invoke(fragment: Fragment): AddResourceBinding = AddResourceBinding.bind(fragment.requireView())
}
