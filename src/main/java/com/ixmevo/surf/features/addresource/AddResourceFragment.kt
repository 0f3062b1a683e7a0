/*
 * Screen where the user enters a resource link, optionally picks a category and a language, and
 * submits the link. Each pick runs a coroutine against the view model through
 * execute(makeAsync(...)). The resulting Category or Language comes back to showCategory or
 * showLanguage, which restyle that row's text and icon. An id of 0 stands for "nothing chosen" in
 * both rows. The add button validates the trimmed link and runs SaveResourceCoroutine; success
 * closes the screen, failure only shows a toast.
 */
package com.ixmevo.surf.features.addresource

import android.widget.Toast
import androidx.core.content.ContextCompat
import app.addresource.AddResourceViewModel
import app.addresource.SaveResourceCoroutine
import app.addresource.SetCategoryCoroutine
import app.addresource.SetEnabledAction
import app.addresource.SetLanguagesCoroutine
import app.addresource.SetLoadingAction
import addresource.ShowLanguageFunction
import app.addresource.ViewBinder
import viewbinding.viewBindingProperty
import app.content.ContentType
import app.coroutine.makeAsync
import app.fragment.support.StringArgument
import app.views.ViewUtils
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.AddResourceBinding
import com.ixmevo.surf.features.categories.CategoriesFragment
import com.ixmevo.surf.features.channels.LanguagesFragment
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.yandex.metrica.YandexMetrica
import dictionaries.Category
import dictionaries.Language
import kotlin.reflect.KClass

class AddResourceFragment(
    clazz: KClass<AddResourceViewModel> = AddResourceViewModel::class,
    link: String = ""
) : ViewModelFragment<AddResourceViewModel>(R.layout.add_resource) {

    /**
     * Overrides the base class's view model type with the constructor argument, which defaults to
     * AddResourceViewModel.
     */
    override val viewModelClass: KClass<AddResourceViewModel> = clazz

    val viewBinding: AddResourceBinding by viewBindingProperty(this, ViewBinder())

    /**
     * Delegated to a StringArgument under the key LINK; the init block writes the constructor's
     * link into it, so the default constructor stores an empty string.
     */
    private var linkContent: String by StringArgument("LINK")

    init {
        linkContent = link
    }

    override fun onPrepareView() {
        with(viewBinding) {
            link.setText(linkContent)
            // The text and the icon of each row start the same check; showCategory and
            // showLanguage later replace the icon's action.
            ViewUtils.setAction(categoryText) { checkCategory() }
            ViewUtils.setAction(categoryIcon) { checkCategory() }
            ViewUtils.setAction(languageText) { checkLanguage() }
            ViewUtils.setAction(languageIcon) { checkLanguage() }
            ViewUtils.setAction(addButton) {
                // The trimmed text must have at least two characters: " a " trims to "a" and sets
                // an error on the field, while " ab " passes.
                val content = link.text?.toString()?.trim().orEmpty()
                if (content.isNotEmpty() && content.length != 1) {
                    // On success a review toast is shown, the screen is popped through
                    // onBackPressed and a metrica event is reported; on failure only a toast
                    // appears and the screen stays open.
                    execute(
                        makeAsync(SaveResourceCoroutine(viewModel, content, null)),
                        {
                            Toast.makeText(context, R.string.send_to_review, 2000).show()
                            requireActivity().onBackPressed()
                            YandexMetrica.reportEvent("Request review content")
                        },
                        { _ ->
                            Toast.makeText(context, R.string.choose_lang_and_cat, 2000).show()
                        }
                    )
                } else {
                    link.error = getString(R.string.enter_link_resource)
                }
            }
        }
    }

    /**
     * With isItSelected true the category is reset by selecting id 0; otherwise the categories
     * picker opens, and the id chosen there goes to selectCategory, with the callback returning
     * true.
     */
    fun checkCategory(isItSelected: Boolean = false) {
        if (isItSelected) {
            selectCategory(0)
        } else {
            navigateTo(
                CategoriesFragment(
                    ContentType.ALL,
                    {
                        selectCategory(it)
                        true
                    }
                )
            )
        }
    }

    fun checkLanguage(isItSelected: Boolean = false) {
        if (isItSelected) {
            // Id 0 resets the language, and ShowLanguageFunction receives the result for this
            // fragment.
            execute(makeAsync(SetLanguagesCoroutine(viewModel, 0, null)), ShowLanguageFunction(this))
        } else {
            // Single-choice picker: only the first selected id is used, and an empty selection
            // falls back to 0, the not-chosen value.
            navigateTo(
                LanguagesFragment(
                    choiceType = LanguagesFragment.ChoiceType.SINGLE,
                    from = LanguagesFragment.ResourceSource.ADD_RESOURCE,
                    onSelectionChanged = { languages ->
                        execute(
                            makeAsync(SetLanguagesCoroutine(viewModel, languages.firstOrNull() ?: 0, null)),
                            { showLanguage(it) }
                        )
                    }
                )
            )
        }
    }

    fun selectCategory(categoryId: Int) {
        // Runs SetCategoryCoroutine against the view model and passes the resulting Category to
        // showCategory.
        execute(makeAsync(SetCategoryCoroutine(viewModel, categoryId, null)), ::showCategory)
    }

    fun showCategory(category: Category) {
        // Id 0 gives the not_select text in duskyBlue with the expand arrow; any other id shows
        // the description in softBlue with the close image.
        val isSelected = category.id != 0
        viewBinding.categoryText.apply {
            setTextColor(ContextCompat.getColor(requireContext(), if (isSelected) R.color.softBlue else R.color.duskyBlue))
            text = if (isSelected) category.description else getString(R.string.not_select)
        }
        viewBinding.categoryIcon.apply {
            setImageResource(if (isSelected) R.drawable.ic_itn_closeimage else R.drawable.ic_baseline_expand_more_24)
            // This replaces the icon action set in onPrepareView, so after the first result the
            // icon no longer calls checkCategory.
            ViewUtils.setAction(this, SetLoadingAction(this@AddResourceFragment, isSelected))
        }
    }

    fun showLanguage(language: Language) {
        with(viewBinding) {
            val isSelected = language.id != 0
            languageText.apply {
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (isSelected) R.color.softBlue else R.color.duskyBlue
                    )
                )
                text = if (isSelected) language.description else getString(R.string.not_select)
            }
            languageIcon.apply {
                setImageResource(if (isSelected) R.drawable.ic_itn_closeimage else R.drawable.ic_baseline_expand_more_24)
                // Same swap as for the category icon, but the new action is a SetEnabledAction
                // built with the selection flag.
                ViewUtils.setAction(this, SetEnabledAction(this@AddResourceFragment, isSelected))
            }
        }
    }
}
