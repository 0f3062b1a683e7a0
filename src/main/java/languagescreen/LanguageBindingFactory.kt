/*
 * Binds the language screen's layout to the fragment's view; requireView throws if that view does
 * not exist yet.
 */
package languagescreen

import androidx.fragment.app.Fragment
import com.ixmevo.surf.databinding.LanguageFragmentBinding

class LanguageBindingFactory : (Fragment) -> LanguageFragmentBinding {
    override fun invoke(fragment: Fragment) = LanguageFragmentBinding.bind(fragment.requireView())
}
