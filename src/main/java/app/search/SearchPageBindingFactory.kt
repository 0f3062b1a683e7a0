/*
 * Binds SearchPageBinding to a fragment's root view; requireView throws if that view doesn't exist
 * yet.
 */
package app.search

import androidx.fragment.app.Fragment
import com.ixmevo.surf.databinding.SearchPageBinding

class SearchPageBindingFactory : (Fragment) -> SearchPageBinding by { fragment ->
    SearchPageBinding.bind(fragment.requireView())
}
