package addresource

import com.ixmevo.surf.features.addresource.AddResourceFragment
import dictionaries.Language

/** Shows the language the view model returned on the add-resource screen. */
class ShowLanguageFunction(private val fragment: AddResourceFragment) : (Language) -> Unit {
    override fun invoke(language: Language) = fragment.showLanguage(language)
}
