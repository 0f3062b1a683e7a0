package languagescreen

import android.view.ViewGroup
import com.ixmevo.surf.features.languages.LanguageFragment

/** Creates the language rows; a tap picks the row's language on the fragment's view model. */
class LanguageAdapterFactory(private val fragment: LanguageFragment) : (ViewGroup) -> LanguageViewHolder {
    override fun invoke(parent: ViewGroup) = LanguageViewHolder(parent, fragment.viewModel::select)
}
