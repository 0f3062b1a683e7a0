/*
 * Hosts two tabs, favourites and last seen, in a pager. The adapters map drives both the pages and
 * the tab titles: PagedAdapter gets the page factories, and TabLayoutMediator looks up the title
 * for each position. A position that is missing from the map throws.
 */
package com.ixmevo.surf.features.rootitems

import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.FavoriteFragmentBinding
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.google.android.material.tabs.TabLayoutMediator
import app.contentlist.StateViewModel as BaseViewModel
import kotlin.reflect.KClass
import pager.PagedAdapter
import viewbinding.viewBinding
import app.rootitems.FavViewModel

class FavouriteFragment(
    override val viewModelClass: KClass<FavViewModel> = FavViewModel::class
) : ViewModelFragment<FavViewModel>(R.layout.favorite_fragment) {

    val viewBinding: FavoriteFragmentBinding by viewBinding(FavoriteFragmentBinding::bind)

    // Tab position to the page factory and the tab title
    val adapters: Map<Int, Pair<() -> ViewModelFragment<out BaseViewModel>, () -> String>> = mapOf(
        0 to ({ FavFragment() } to { getString(R.string.favourites) }),
        1 to ({ LastSeenFragment() } to { getString(R.string.last_seen) })
    )

    override fun onPrepareView() {
        viewBinding.viewPager.adapter = PagedAdapter(adapters, this, this)
        // Keeps one page on either side alive, so with two tabs the other page is not recreated
        // when switching.
        viewBinding.viewPager.offscreenPageLimit = 1
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = adapters[position]?.second?.invoke() ?: throw IllegalArgumentException()
        }.attach()
    }
}
