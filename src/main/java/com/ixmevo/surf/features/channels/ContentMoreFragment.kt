/*
 * Displays a paged list of content chosen by a FilterData kept as the "KEY_FILTER" argument. In
 * onPrepareView the recycler gets the adapter and a scroll listener from
 * RootItemsFragment.createScrollListener, which calls showContent with a page index and shares the
 * isLoading flag with ResetLoadingFlag, passed when each list is submitted. showContent sets the
 * toolbar title and turns the filter into a FilterContent and ListSort for viewModel.loadContent,
 * and the observed items or themes stream fills the adapter. Types other than GAME and THEME also
 * get a filter button that opens FilterFragment with FilterResultCallback and hides or shows as
 * the list scrolls.
 */
package com.ixmevo.surf.features.channels

import ui.lazy.ViewTypeDelegate
import ads.AdsViewHolder
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragment.support.ObjectArgument
import app.content.ContentType
import app.content.FilterContent
import app.content.ListSort
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.RecommendMoreBinding
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import filter.FilterData
import com.ixmevo.surf.features.filter.FilterFragment
import com.ixmevo.surf.features.filter.SortingOrder
import com.ixmevo.surf.features.rootitems.RootItemsFragment
import app.channels.ui.ContentMoreGoToFunction
import app.channels.ui.ContentMoreThemeAction
import app.channels.ui.ContentMoreViewModel
import app.channels.ui.OpenProfileAction
import app.channels.ui.ShowPreviewAction
import dimens.dp
import app.contentlist.ContentViewHolder
import common.Decoration as SpacingItemDecoration
import app.contentlist.ThemeFactory
import app.contentlist.ThemeViewItem
import app.recycler.GenericListAdapter as BaseRecyclerViewAdapter
import app.recycler.ListItem
import app.recycler.ScrollDirectionListener
import viewbinding.viewBinding
import views.onClick
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass

class ContentMoreFragment(
    filterData: FilterData = FilterData(),
    override val viewModelClass: KClass<ContentMoreViewModel> = ContentMoreViewModel::class
) : ViewModelFragment<ContentMoreViewModel>(R.layout.recommend_more) {

    val viewBinding by viewBinding(RecommendMoreBinding::bind)
    var filterData: FilterData by ObjectArgument("KEY_FILTER")
    val adapter: BaseRecyclerViewAdapter<ListItem> by ViewTypeDelegate(
        mapOf(
            ContentViewHolder.factory(OpenProfileAction(this)),
            ThemeViewItem.viewType to ThemeFactory(ShowPreviewAction(this), ContentMoreThemeAction(this), ContentMoreGoToFunction(this)),
            AdsViewHolder.factory()
        )
    )

    /**
     * Placeholder until onPrepareView replaces it with the paging listener.
     */
    var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {}

    /**
     * The constructor parameter is not kept as a field, so it is copied into the argument here and
     * every later read goes through the argument.
     */
    init {
        this.filterData = filterData
    }

    /**
     * One instance is passed both to the paging listener and, through ResetLoadingFlag, to each
     * list submission, so both sides see the same flag.
     */
    val isLoading: AtomicBoolean = AtomicBoolean(false)

    override fun onPrepareView() {
        viewBinding.recyclerView.apply {
            adapter = this@ContentMoreFragment.adapter
            scrollListener = RootItemsFragment.createScrollListener(
                this@ContentMoreFragment.adapter,
                this@ContentMoreFragment::showContent,
                isLoading
            )

            addOnScrollListener(scrollListener)

            val spanCount = 2

            // Настраиваем LayoutManager и Padding
            when (filterData.contentType) {
                // Themes get a two-column vertical grid with 8dp padding on every side; every
                // other type keeps the recycler's own layout manager and gets an 8dp top and
                // bottom item decoration with 16dp horizontal and 8dp vertical padding.
                ContentType.THEME -> {
                    // Для тем используем сетку
                    layoutManager = GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
                    setPadding(8.dp, 8.dp, 8.dp, 8.dp)
                }
                else -> {
                    // Для других типов контента ДОБАВЛЯЕМ декоратор
                    addItemDecoration(SpacingItemDecoration(bottom = 8.dp, top = 8.dp))

                    setPadding(16.dp, 8.dp, 16.dp, 8.dp)
                }
            }
        }

        // Only types other than GAME and THEME get the filter button and its scroll-driven show
        // and hide; this code does not change the button's visibility for those two types.
        if (!listOf(ContentType.GAME, ContentType.THEME).contains(filterData.contentType)) {
            viewBinding.fab.visibility = View.VISIBLE
            viewBinding.fab.onClick {
                navigateTo(FilterFragment(filterData, FilterResultCallback(this)))
            }

            viewBinding.recyclerView.addOnScrollListener(
                ScrollDirectionListener(viewBinding.fab) { visible ->
                    if (visible) viewBinding.fab.show() else viewBinding.fab.hide()
                }
            )
        }

        // THEME reads viewModel.items (themes with their favourite flags) and every other type reads
        // viewModel.themes. The stub shows whenever the list is empty.
        observeData(
            if (filterData.contentType == ContentType.THEME) viewModel.items else viewModel.themes
        ) { items ->
            viewBinding.stubView.isVisible = items.isEmpty()
            // ResetLoadingFlag is the commit callback, so it runs only after the adapter has taken
            // the new list.
            adapter.submitList(items, ResetLoadingFlag(this))
        }
    }

    fun showContent(index: Int) {
        // categoryName wins when it is not empty; otherwise the title comes from the type, and a
        // type outside the nine listed throws IllegalArgumentException.
        viewBinding.toolbar.title = filterData.categoryName.ifEmpty {
            getString(
                when (filterData.contentType) {
                    ContentType.RECOMMENDATION -> R.string.recommendation
                    ContentType.ALL -> R.string.all
                    ContentType.CHANNELS -> R.string.channels
                    ContentType.STICKERS -> R.string.stickers
                    ContentType.CHATS -> R.string.chats
                    ContentType.AUDIO_STICKERS -> R.string.audio_stickers
                    ContentType.BOT -> R.string.bots
                    ContentType.THEME -> R.string.themes
                    ContentType.GAME -> R.string.games
                    else -> throw IllegalArgumentException()
                }
            )
        }

        // For types needing a filter, ALPHABET gives ListSort("Title", 1) and any other order
        // gives ListSort("Subscribers", 2); the remaining types send ListSort.EMPTY.
        val sort = if (filterData.contentType.needFilter()) {
            val isAlphabet = filterData.sorting == SortingOrder.ALPHABET
            ListSort(
                if (isAlphabet) "Title" else "Subscribers",
                if (isAlphabet) 1 else 2
            )
        } else ListSort.EMPTY

        // A zero subscriber bound becomes null, a positive categoryId becomes a one-element set,
        // and only the first language is sent. For example, from 0, to 5000, categoryId 3 and
        // languages [2, 5] give null, 5000, {3}, {2} and false, since the last flag is true only
        // when categoryId is 17.
        viewModel.loadContent(
            index,
            FilterContent(
                null, null, null,
                if (filterData.subscribersFrom == 0) null else filterData.subscribersFrom,
                if (filterData.subscribersTo == 0) null else filterData.subscribersTo,
                if (filterData.categoryId > 0) setOf(filterData.categoryId) else null,
                filterData.languagesIds.firstOrNull()?.let { setOf(it) },
                filterData.categoryId == 17
            ),
            sort,
            filterData.contentType,
        )
    }

}
