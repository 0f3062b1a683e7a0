/*
 * A filter screen that reads a FilterData argument and fills its controls from it. Category,
 * languages and subscriber bounds load asynchronously through view-model coroutines, and each
 * result redraws its control. The category and language pickers are opened by navigation, with
 * callbacks that redraw the labels. Apply builds a CheckFilterContinuation from the current
 * controls and hands the resulting FilterData to GoToContentReference. Use the secondary
 * constructor to supply both the data and the result callback.
 */
package com.ixmevo.surf.features.filter

import android.view.View
import androidx.core.content.ContextCompat
import app.coroutine.makeAsync
import app.fragment.support.ObjectArgument
import dictionaries.Category
import dictionaries.Language
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.FilterBottomBinding
import com.ixmevo.surf.features.categories.CategoriesFragment
import com.ixmevo.surf.features.channels.LanguagesFragment
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.innovattic.rangeseekbar.RangeSeekBar
import filter.CheckFilterContinuation
import filter.FalsePredicate
import filter.FilterBindingFactory
import filter.FilterData
import filter.FilterViewModel
import filter.LanguagesSelectedHandler
import filter.SetCategoryCoroutine
import filter.SetMaxCoroutine
import filter.SetMinCoroutine
import viewbinding.viewBinding
import views.onClick as setOnClick
import kotlin.reflect.KClass

class FilterFragment(override val viewModelClass: KClass<FilterViewModel> = FilterViewModel::class) :
    ViewModelFragment<FilterViewModel>(R.layout.filter_bottom) {

    val viewBinding: FilterBottomBinding by viewBinding(FilterBindingFactory)

    /**
     * filterData lives in the fragment arguments under "TYPE". returnFunction is a plain property
     * whose default always returns false, which GoToContentReference treats as "open the list".
     */
    private val filterDataDelegate = ObjectArgument<FilterData>("TYPE")
    var returnFunction: (FilterData) -> Boolean = { false }

    var filterData: FilterData by filterDataDelegate
        private set

    /**
     * Loads the category by id and redraws its label and icon. Id 0 means none: a duskyBlue "not
     * selected" label and an expand icon. Any other id shows the description in softBlue with a
     * close icon, and clicking that icon clears the selection.
     */
    fun showCategory3(categoryId: Int) {
        observeResult(SetCategoryCoroutine(viewModel, categoryId).makeAsync(), { category: Category ->
            val hasCategory = category.id != 0
            viewBinding.categoryText.apply {
                setTextColor(ContextCompat.getColor(requireContext(), if (hasCategory) R.color.softBlue else R.color.duskyBlue))
                text = if (hasCategory) category.description else getString(R.string.not_select)
            }
            viewBinding.categoryIcon.apply {
                setImageResource(if (hasCategory) R.drawable.ic_itn_closeimage else R.drawable.ic_baseline_expand_more_24)
                setOnClick { toggleCategories(hasCategory) }
            }
        })
    }

    /**
     * Assigning filterData writes through the arguments delegate, so the data is in place before
     * onPrepareView reads it.
     */
    constructor(filterData: FilterData, returnFunction: (FilterData) -> Boolean) : this() {
        this.filterData = filterData
        this.returnFunction = returnFunction
    }

    override fun onPrepareView() {
        viewBinding.rangeSeekBar.seekBarChangeListener = object : RangeSeekBar.SeekBarChangeListener {
            override fun onStartedSeeking() {}

            override fun onStoppedSeeking() {}

            // Keeps both text fields in step with the thumbs while the user drags them.
            override fun onValueChanged(minThumbValue: Int, maxThumbValue: Int) {
                viewBinding.subscribersFrom.setText("$minThumbValue")
                viewBinding.subscribersTo.setText("$maxThumbValue")
            }
        }

        // These first handlers open the pickers with nothing preselected. showLanguages and
        // showCategory3 replace them once the data loads.
        viewBinding.languageText.setOnClick { openLanguages(emptyList()) }
        viewBinding.languageIcon.setOnClick { openLanguages(emptyList()) }

        viewBinding.categoryText.setOnClick { toggleCategories(false) }
        viewBinding.categoryIcon.setOnClick { toggleCategories(false) }

        viewBinding.button.setOnClick {
            val type = filterData.contentType
            // If neither radio button is checked, the sorting is NONE.
            val sorting = when {
                viewBinding.radioButtonAlphabet.isChecked -> SortingOrder.ALPHABET
                viewBinding.radioButtonSubscribers.isChecked -> SortingOrder.SUBSCRIBERS_COUNT
                else -> SortingOrder.NONE
            }

            // Combines the view model's selected languages and pendingCount with the current thumb
            // positions. The resulting FilterData goes to GoToContentReference.
            observeResult(CheckFilterContinuation(viewModel ,type, viewModel.selectedLanguages,
                viewModel.pendingCount, viewBinding.rangeSeekBar.minThumbValue, viewBinding.rangeSeekBar.maxThumbValue,  sorting  ).makeAsync(),
                GoToContentReference(this))
        }
        // Without needFilter, these sections keep whatever visibility the layout gives them.
        if (filterData.contentType.needFilter()) {
            viewBinding.subscribersSection.visibility = View.VISIBLE
            viewBinding.sortingSection.visibility = View.VISIBLE
        }
        // With NONE, both radio buttons end up unchecked.
        viewBinding.radioButtonAlphabet.isChecked = filterData.sorting == SortingOrder.ALPHABET
        viewBinding.radioButtonSubscribers.isChecked = filterData.sorting == SortingOrder.SUBSCRIBERS_COUNT
        showCategory3(filterData.categoryId)

        observeResult(viewModel.setLanguages(filterData.languagesIds), ::showLanguages)


        // A non-positive result leaves the seek bar as it is. A minimum of 50 sets the range
        // floor, the left thumb and the "from" text to 50.
        observeResult(SetMinCoroutine(viewModel, filterData.contentType).makeAsync(), {
            if (it > 0) {
                viewBinding.rangeSeekBar.minRange = it
                viewBinding.rangeSeekBar.minThumbValue = it
                viewBinding.subscribersFrom.setText("$it")
            }
        })

        // The same rule applies to the upper bound: only a positive maximum moves the top of the
        // range and the right thumb.
        observeResult(SetMaxCoroutine(viewModel, filterData.contentType).makeAsync(), {
            if (it > 0) {
                viewBinding.rangeSeekBar.max = it
                viewBinding.rangeSeekBar.maxThumbValue = it
                viewBinding.subscribersTo.setText("$it")
            }
        })
    }

    /**
     * LanguagesSelectedHandler receives the picker's selection for this fragment; languages are
     * the ids to preselect.
     */
    fun openLanguages(languages: Collection<Int>) = navigateTo(LanguagesFragment(LanguagesSelectedHandler(this), languages))

    /**
     * With no items the label reads "all", with one it shows that language's description, and with
     * three it shows selected_n filled with 3.
     */
    fun showLanguages(items: List<Language>) {
        viewBinding.languageText.apply {
            setTextColor(ContextCompat.getColor(requireContext(), if (items.isEmpty()) R.color.duskyBlue else R.color.softBlue))
            text = when {
                items.isEmpty() -> getString(R.string.all)
                items.size > 1 -> getString(R.string.selected_n, items.size)
                else -> items.first().description
            }
            setOnClick { openLanguages(items.map { it.id }) }
        }
        viewBinding.languageIcon.apply {
            setImageResource(if (items.isNotEmpty()) R.drawable.ic_itn_closeimage else R.drawable.ic_baseline_expand_more_24)
            // With a selection, the icon clears it through setLanguages(emptySet()) and redraws.
            // With none, it opens the picker.
            setOnClick { if (items.isEmpty()) openLanguages(items.map { it.id }) else observeResult(viewModel.setLanguages(emptySet()), ::showLanguages) }
        }
    }

    /**
     * check is true when a category is already set, and then the click clears it instead of
     * navigating.
     */
    fun toggleCategories(check: Boolean) {
        if(check) {
            showCategory3(0)
        } else {
            // The picker callback redraws the label with the chosen id and returns true.
            navigateTo(CategoriesFragment(filterData.contentType, { showCategory3(it); true }))
        }
    }

    companion object {
        /** No opener to hand the result to: apply opens the filtered list. */
        val DefaultMode: (FilterData) -> Boolean = FalsePredicate
    }
}
