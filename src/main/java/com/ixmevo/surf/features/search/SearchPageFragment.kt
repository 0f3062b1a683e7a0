/*
 * Shows the results list for one content type inside the search pager. When the view model's query
 * changes, the list is hidden, a progress bar is shown, and a find task is launched for that text
 * and content type. When results arrive, the progress bar goes, an empty-state view appears for an
 * empty list, and the list is submitted to the adapter. Scrolling near the end calls loadMore for
 * the same content type, and isLoading is shared between the scroll listener and the results
 * callback.
 */
package com.ixmevo.surf.features.search

import android.view.View
import ui.lazy.ViewTypeDelegate
import app.fragment.support.ObjectArgument
import viewbinding.viewBinding as fragmentViewBinding
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.SearchPageBinding
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.ixmevo.surf.features.rootitems.RootItemsFragment
import app.content.ContentType
import app.coroutine.async as launchTask
import dimens.dpToPx
import app.recycler.GenericListAdapter
import app.recycler.ListItem
import common.Decoration
import app.search.ContentHolder
import app.search.ContentTypeHolder
import search.ContentTypeHolderFactory
import app.search.ContentViewHolderFactory
import app.search.SearchPageBindingFactory
import app.search.SearchPageContentClick
import app.search.SearchPageFindCoroutine
import app.search.SearchPageViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass

class SearchPageFragment @JvmOverloads constructor(
    private val clazz: KClass<SearchPageViewModel> = SearchPageViewModel::class
) : ViewModelFragment<SearchPageViewModel>(R.layout.search_page) {

    private val viewBindingDelegate = fragmentViewBinding(SearchPageBindingFactory())
    private val viewBinding: SearchPageBinding by viewBindingDelegate
    private val contentTypeDelegate = ObjectArgument<ContentType>("TYPE")
    private var contentType by contentTypeDelegate

    /**
     * Maps each view type to its holder factory; content rows get a SearchPageContentClick bound
     * to this fragment.
     */
    private val adapterDelegate = ViewTypeDelegate(
        mapOf(
            ContentTypeHolder.viewType to ContentTypeHolderFactory,
            ContentHolder.viewType to ContentViewHolderFactory(SearchPageContentClick(this))
        )
    )
    private val adapterDescription: GenericListAdapter<ListItem> by adapterDelegate

    /**
     * Passed to the load-more listener; this fragment only ever clears it, after a result list has
     * been applied.
     */
    private val isLoading: AtomicBoolean = AtomicBoolean(false)

    override fun onPrepareView() {
        viewBinding.rcview.adapter = adapterDescription
        viewBinding.rcview.addItemDecoration(
            Decoration(right = 8.dpToPx, left = 8.dpToPx)
        )
        viewBinding.rcview.setPadding(16.dpToPx, 8.dpToPx, 16.dpToPx, 8.dpToPx)
        viewBinding.rcview.addOnScrollListener(
            RootItemsFragment.createLoadMoreListener(
                adapterDescription,
                { _: Int ->
                    viewModel.loadMore(
                        contentType
                    )
                },
                isLoading
            )
        )
        // Each new query hides both the list and the not-found view until results arrive.
        observe(viewModel.query) { text: String ->
            viewBinding.rcview.visibility = View.GONE
            viewBinding.notFound.visibility = View.GONE
            viewBinding.progress.visibility = View.VISIBLE
            viewModel.launchTask(
                SearchPageFindCoroutine(viewModel, text, contentType, null)
            )
        }
        observe(viewModel.results) { items: List<ListItem> ->
            viewBinding.progress.visibility = View.GONE
            viewBinding.notFound.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            // Runs once the new list has been applied to the adapter
            adapterDescription.submitList(items) {
                // Clearing the flag inside the commit callback keeps it set until the new items
                // are actually in the adapter.
                isLoading.set(false)
                viewBinding.rcview.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    override val viewModelClass get() = clazz

    /**
     * Sets the content type on an instance made through the no-argument constructor.
     */
    constructor(contentType: ContentType) : this() {
        this.contentType = contentType
    }

}
