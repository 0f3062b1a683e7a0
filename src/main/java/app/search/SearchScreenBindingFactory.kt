package app.search

import androidx.fragment.app.Fragment
import com.ixmevo.surf.databinding.SearchScreenBinding

/** Binds the search screen's view (the fragment's view must exist). */
class SearchScreenBindingFactory : (Fragment) -> SearchScreenBinding by { fragment ->
    SearchScreenBinding.bind(fragment.requireView())
}
