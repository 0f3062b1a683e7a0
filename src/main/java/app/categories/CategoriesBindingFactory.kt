/*
 * Binds CategoriesBinding to a fragment's existing view; requireView throws when that view is not
 * there yet.
 */
package app.categories

import androidx.fragment.app.Fragment
import com.ixmevo.surf.databinding.CategoriesBinding

class CategoriesBindingFactory : (Fragment) -> CategoriesBinding {
    override fun invoke(fragment: Fragment): CategoriesBinding {
        return CategoriesBinding.bind(fragment.requireView())
    }
}
