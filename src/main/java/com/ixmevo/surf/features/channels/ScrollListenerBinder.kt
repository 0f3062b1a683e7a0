package com.ixmevo.surf.features.channels

import com.ixmevo.surf.features.rootitems.RootItemsFragment
import filter.FilterData

/** The filter's callback from a content list: takes the applied filter into the list. */
typealias FilterResultCallback = ScrollListenerBinder

class ScrollListenerBinder(
    private val fragment: ContentMoreFragment,
) : Function1<FilterData, Boolean> {

    // Swaps in a fresh paging scroll listener for the new filter
    override fun invoke(data: FilterData): Boolean {
        fragment.filterData = data
        // The old listener must be removed before it is replaced, or both would stay attached.
        fragment.viewBinding.recyclerView.removeOnScrollListener(fragment.scrollListener)
        with(fragment) {
            val sl = RootItemsFragment.scrollListener(
                adapter,
                ShowContentRef(fragment),
                isLoading
            )

            scrollListener = sl
            viewBinding.recyclerView.addOnScrollListener(sl)
        }
        // Always reports true.
        return true
    }

}
