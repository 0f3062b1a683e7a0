/*
 * Shows the selectable languages in a list fed from the view model's languages LiveData, and
 * reruns LanguageUpdateBlock on every resume. When the user swipes back, a selection that differs
 * from the saved one is written to preferences under CURRENT_LANGUAGE and passed to keepLanguage.
 * This happens inside the swipe-back check, so that check has a side effect.
 */
package com.ixmevo.surf.features.languages

import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.LanguageFragmentBinding
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import app.coroutine.async
import kotlin.reflect.KClass
import languagescreen.LanguageAdapterFactory
import languagescreen.LanguageBindingFactory
import languagescreen.LanguageUpdateBlock
import languagescreen.LanguageViewModel
import viewbinding.viewBinding
import ui.lazy.ViewTypeDelegate as LazyView

class LanguageFragment(override val viewModelClass: KClass<LanguageViewModel> = LanguageViewModel::class) :
    ViewModelFragment<LanguageViewModel>(R.layout.language_fragment) {

    private val viewBinding: LanguageFragmentBinding by viewBinding(LanguageBindingFactory())
    private val languageAdapter by LazyView(LanguageAdapterFactory(this))

    override fun shouldSwipeBack() = with(viewModel) {
        currentLanguage?.let { nameLanguage ->
            val previousLanguage = getSavedLanguage().takeIf(String::isNotEmpty)?.let { Language.valueOf(it) } ?: ""
            // The selected item holds the display title, so the language is matched by its titleName
            val currentLanguage = Language.values().find { it.titleName == nameLanguage.titleName }

            if (currentLanguage != null && previousLanguage != currentLanguage) {
                LanguageViewModel.preferences.edit()
                    .putString("CURRENT_LANGUAGE", currentLanguage.name)
                    .apply()
                language.keepLanguage(currentLanguage.name)
            }
        }
        // Returns false in every case, so saving the language is only a side effect of this check.
        false
    }

    override fun onPrepareView() {
        with(viewBinding.categoriesView) {
            adapter = languageAdapter
        }

        observeLiveData(viewModel.languages, languageAdapter::submitList)
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // The block is built with the view model and a null second argument, then handed to async
        // on that same view model.
        model.async(LanguageUpdateBlock(model, null))
    }
}
