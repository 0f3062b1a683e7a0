package com.ixmevo.surf.features.rootitems

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ads.AdsViewHolder
import app.channels.ui.TripleContentHolder.TripleContentRecommendItem
import app.content.ContentType
import app.contentlist.CategoryChip
import app.contentlist.ContentViewItem
import app.recycler.GenericListAdapter
import app.recycler.ListItem
import app.rootitems.RootItemsViewModel
import app.search.ContentHolder
import com.appodeal.ads.Appodeal
import com.ixmevo.surf.R
import com.ixmevo.surf.features.channels.ContentMoreFragment
import com.ixmevo.surf.features.search.SearchFragment
import com.ixmevo.surf.main.ui.activities.MainActivity
import filter.FilterData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.StandInAppTest

/** The channels/chats tabs, the filtered list and search, from the app's start on the stand-in backend (page size 4). */
@RunWith(RobolectricTestRunner::class)
class ContentListsTest : StandInAppTest() {

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        activity = launchApp()
    }

    private fun waitFor(condition: () -> Boolean) {
        var met = false
        idleUntil { condition().also { met = it } }
        if (!met) throw AssertionError("condition not reached")
    }

    /** The Channels tab (or the tab [item]), chosen in the bottom navigation. */
    private fun tab(item: Int = R.id.navigation_channels): RootItemsFragment {
        activity.findViewById<View>(item).performClick()
        idle()
        return activity.rootFragment.childFragmentManager.findFragmentById(R.id.nav_root_frame) as RootItemsFragment
    }

    @Suppress("UNCHECKED_CAST")
    private fun items(list: RecyclerView) = (list.adapter as GenericListAdapter<ListItem>).currentList

    private fun titles(rows: List<ListItem>) = rows.flatMap {
        when (it) {
            is TripleContentRecommendItem -> listOfNotNull(it.itemHolder1, it.itemHolder2, it.itemHolder3).map { h -> h.title }
            is ContentViewItem -> listOf(it.category.title)
            is ContentHolder -> listOf(it.item.title)
            else -> emptyList()
        }
    }

    // Every channel but the adult one (category 17), in the backend's order.
    private val allChannels = listOf("World News Daily", "Tech Insider", "Музыка дня", "Science Bites", "Новости Москвы", "Retro Games")

    @Test
    fun channelsTabListsEveryChannelThreeARowAndPagesOnScroll() {
        val tab = tab()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.subcategories)
        // Page 0 gives four channels; the scroll listener asks for page 1 (two more) and the empty page 2.
        waitFor { titles(items(list)).size == 6 }
        assertEquals(allChannels, titles(items(list)))
        assertEquals(listOf(3, 3), items(list).map { listOfNotNull((it as TripleContentRecommendItem).itemHolder1, it.itemHolder2, it.itemHolder3).size })
    }

    /** Taps the tab's category chip named [name] once its whole list ([listed] items) has come, and returns the list. */
    private fun chip(tab: RootItemsFragment, name: String, listed: Int = 6): RecyclerView {
        val chips = tab.requireView().findViewById<RecyclerView>(R.id.category)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.subcategories)
        waitFor { titles(items(list)).size == listed && items(chips).size > 1 }
        val position = items(chips).indexOfFirst { (it as? CategoryChip)?.category?.description == name }
        chips.scrollToPosition(position)
        idle()
        chips.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return list
    }

    @Test
    fun categoryChipReloadsTheTabWithThatCategory() {
        val list = chip(tab(), "News")
        waitFor { titles(items(list)) == listOf("World News Daily", "Новости Москвы") }
    }

    @Test
    fun aOneItemCategoryChipListsItsItem() {
        // The Chats tab's four chats end on a short row; the chip comes after that last page.
        val list = chip(tab(R.id.navigation_chats), "Education", listed = 4)
        waitFor { titles(items(list)) == listOf("Английский клуб") }
    }

    @Test
    fun theAdultChipListsTheAdultChannel() {
        val list = chip(tab(), "Adult")
        waitFor { titles(items(list)) == listOf("Night Club 18+") }
    }

    @Test
    fun filteredListShowsTheCategoryAndTheStubWhenEmpty() {
        val news = ContentMoreFragment(FilterData(ContentType.CHANNEL, categoryId = 1, categoryName = "News"))
        activity.open(news)
        val list = news.viewBinding.recyclerView
        waitFor { items(list).isNotEmpty() }
        assertEquals("News", news.viewBinding.toolbar.title)
        // Sorted by subscribers, as channels are by default.
        assertEquals(setOf("World News Daily", "Новости Москвы"), titles(items(list)).toSet())
        assertEquals(View.GONE, news.viewBinding.stubView.visibility)

        val empty = ContentMoreFragment(FilterData(ContentType.CHANNEL, categoryId = 2, categoryName = "Entertainment"))
        activity.open(empty)
        waitFor { empty.viewModel.themes.value != null }
        assertEquals(View.VISIBLE, empty.viewBinding.stubView.visibility)
    }

    @Test
    fun searchFindsAnItemByPartOfItsTitleInItsTypeTab() {
        val search = SearchFragment(ContentType.STICKER)
        activity.open(search)
        search.requireView().findViewById<EditText>(R.id.search_view).setText("cat")
        waitFor { search.childFragmentManager.findFragmentByTag("f2")?.view != null }
        val page = search.childFragmentManager.findFragmentByTag("f2")!!.requireView().findViewById<RecyclerView>(R.id.rcview)
        waitFor { titles(items(page)).isNotEmpty() }
        assertEquals(listOf("Happy Cats"), titles(items(page)))
    }

    @Test
    fun pagingStopsAfterTheEmptyPageAndAdRowsFollowEachLoadedPage() {
        // the start's Recommendations tab loads first; count only the requests after it settles
        var settled = -1
        waitFor { backend.requests.get().let { n -> (n > 0 && n == settled).also { Thread.sleep(200); settled = n } } }
        Appodeal.initialize(activity, "key", Appodeal.NATIVE, true)
        Appodeal.markLoaded(Appodeal.NATIVE)
        val viewModel = GlobalContext.get().get<RootItemsViewModel>()
        var rows: List<ListItem> = emptyList()
        viewModel.content.observeForever { rows = it }
        for (page in 0..1) {
            val before = backend.requests.get()
            viewModel.loadContent(ContentType.CHAT, page)
            waitFor { backend.requests.get() > before && rows.isNotEmpty() }
            Thread.sleep(100)
            idle()
        }
        // Chats (the adult one left out): page 0 has four, a row of three and one waiting, then an ad
        // row; the empty page 1 ends the list with the waiting one as a short row and no ad.
        assertEquals(listOf("triple", "ad", "triple"), rows.map { if (it === AdsViewHolder.AdsData) "ad" else "triple" })
        assertEquals(listOf("Gamers Lounge"), titles(rows.takeLast(1)))
        val requests = backend.requests.get()
        viewModel.loadContent(ContentType.CHAT, 2)
        Thread.sleep(300)
        assertEquals(requests, backend.requests.get())
    }
}
