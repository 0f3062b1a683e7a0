/*
 * Shows the categories of one content type: the type is kept as the "TYPE" argument, and the view
 * model's load result for it is submitted to the adapter built by CategoryAdapterFactory. The
 * secondary constructor fills the type, callback and index before the fragment is displayed.
 */
package com.ixmevo.surf.features.categories

import ui.lazy.ViewTypeDelegate
import app.fragment.support.ObjectArgument
import app.categories.CategoriesViewModel
import app.categories.CategoryAdapterFactory
import app.content.ContentType
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.CategoriesBinding
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import app.recycler.GenericListAdapter as BaseRecyclerViewAdapter
import app.recycler.ListItem
import viewbinding.viewBinding
import kotlin.reflect.KClass

class CategoriesFragment @JvmOverloads constructor(
    override val viewModelClass: KClass<CategoriesViewModel> = CategoriesViewModel::class,
) : ViewModelFragment<CategoriesViewModel>(R.layout.categories) {
    private val viewBinding by viewBinding(CategoriesBinding::bind)
    var contentType: ContentType by ObjectArgument("TYPE")
    /**
     * The default callback accepts every position by returning true; this field and selectedIndex
     * are plain properties, not stored through ObjectArgument.
     */
    var onSelectionChanged: (childPosition: Int) -> Boolean = { true }
    var selectedIndex: Int = -1
    private val adapter: BaseRecyclerViewAdapter<ListItem> by ViewTypeDelegate(
        CategoryAdapterFactory(this),
    )

    /**
     * Delegates to this() first, so the default view model class is set before the argument and
     * fields are assigned.
     */
    constructor(
        contentType: ContentType,
        returnValue: (childPosition: Int) -> Boolean = { true },
        selectedIndex: Int = -1,
    ) : this() {
        this.contentType = contentType
        onSelectionChanged = returnValue
        this.selectedIndex = selectedIndex
    }

    override fun onPrepareView() {
        viewBinding.categoriesView.adapter = adapter

        // load is requested each time the view is prepared, and every emitted list replaces the
        // adapter contents.
        observeResult(
            viewModel.load(contentType),
            adapter::submitList,
        )
    }
}
