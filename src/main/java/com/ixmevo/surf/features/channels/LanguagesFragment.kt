/*
 * Shows the language list from LanguagesViewModel in a recycler and returns the chosen ids through
 * a callback. The secondary constructor stores the callback and the pre-checked ids. onPrepareView
 * attaches the adapter, builds the list from those ids through the view model's fromSelector, and
 * on the button click passes the view model's selection result to the callback and goes back.
 */
package com.ixmevo.surf.features.channels

import androidx.fragment.app.Fragment
import app.channels.ui.LanguagesAdapterFactory
import app.channels.ui.LanguagesViewModel
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.LanguagesBinding
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import ui.lazy.ViewTypeDelegate
import viewbinding.viewBinding
import views.onClick as setOnClick
import kotlin.reflect.KClass

class LanguagesFragment(
    clazz: KClass<LanguagesViewModel> = LanguagesViewModel::class
) : ViewModelFragment<LanguagesViewModel>(R.layout.languages) {

    override val viewModelClass = clazz

    private val viewBinding by viewBinding { fragment: Fragment -> LanguagesBinding.bind(fragment.requireView()) }
    private val selectedIds = mutableSetOf<Int>()
    var choiceType = ChoiceType.MULTIPLE
    /**
     * Starts as a no-op, so a fragment made with the primary constructor reports no selection.
     */
    private var onSelectionChanged: (Collection<Int>) -> Unit = {}

    private val adapter by ViewTypeDelegate(
        LanguagesAdapterFactory(
            this
        )
    )

    constructor(
        onSelectionChanged: (Collection<Int>) -> Unit,
        oldChecked: Collection<Int> = emptySet(),
        choiceType: ChoiceType = ChoiceType.MULTIPLE,
        from: ResourceSource = ResourceSource.FILTER
    ) : this() {
        this.onSelectionChanged = onSelectionChanged
        // The target is a set, so duplicate ids in oldChecked collapse to one entry.
        this.selectedIds.addAll(oldChecked)
        this.choiceType = choiceType
    }

    enum class ChoiceType {
        SINGLE, MULTIPLE
    }

    enum class ResourceSource {
        ADD_RESOURCE, FILTER
    }

    override fun onPrepareView() {
        viewBinding.categoriesView.adapter = adapter
        viewBinding.button.setOnClick {
            // Hands the checked ids back to the caller and closes the screen
            viewModel.onSelectionClick().observeResult({
                onSelectionChanged(it)
                // Runs after the callback, so the caller gets the ids before the fragment leaves.
                requireActivity().onBackPressed()
            })
        }
        // The ids given at construction go in here, and the resulting list is handed to the
        // adapter.
        viewModel.fromSelector(selectedIds).observeResult(adapter::submitList)
    }
}
