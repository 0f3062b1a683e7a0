/*
 * Launches the app on its Recommendations tab and checks the section list and the banner carousel
 * at its top. It also checks navigation from banners and section headers, the themes list and the
 * rate dialog. start() launches MainActivity, waits for the sections and the banner adapter, then
 * lays out both lists so their children can be read; tests then find rows by their title text. The
 * main looper is driven by hand through idle, idleUntil and the shadow looper, so the carousel's
 * timed steps can be run one at a time or skipped ahead. Screens opened on top are found through
 * top(), which reads the fragment in nav_host_fragment.
 */
package com.ixmevo.surf.features.recommendation.view

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recommendation.TopListAnimatorFactory
import app.content.ContentType
import app.contenttype.ContentTypeUtils
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.RecommendationBinding
import com.ixmevo.surf.databinding.RootFragmentBinding
import com.ixmevo.surf.features.channels.ContentMoreFragment
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.rootitems.RootItemsFragment
import com.ixmevo.surf.main.ui.activities.MainActivity
import com.ixmevo.surf.main.ui.activities.RootFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandInAppTest
import java.time.Duration
import kotlin.math.abs

/** The Recommendations tab, the app's first screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class RecommendationsFragmentTest : StandInAppTest() {

    /**
     * Maps channel titles to their ids. Banner texts are checked against the keys, and a tapped
     * banner's id against the item it opens.
     */
    private val channels = mapOf("World News Daily" to "101", "Tech Insider" to "102", "Retro Games" to "107")

    /**
     * Measures and lays out the list at an exact size so it creates child views for the rows that
     * fit. Tests call it again after the data or the scroll position changes.
     */
    private fun RecyclerView.laidOut(width: Int, height: Int): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    /**
     * Reads the text of the view with the given id in every laid-out child; it fails if a child
     * lacks that view.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    private fun MainActivity.top(): Fragment? = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

    /** The app started on its first tab, once the tab's sections and banners have arrived. */
    private fun start(): Triple<MainActivity, RootFragment, RecommendationBinding> {
        val activity = launchApp()
        val root = activity.top() as RootFragment
        // The tab's fragment sits under nav_root_frame in the root fragment's child fragment
        // manager.
        val binding = RecommendationBinding.bind(root.childFragmentManager.findFragmentById(R.id.nav_root_frame)!!.requireView())
        // Waits until sections are present and the banner list has an adapter, so both lists can
        // be laid out.
        idleUntil { (binding.recommendationList.adapter?.itemCount ?: 0) > 0 && binding.topList.adapter != null }
        // 6000 px is tall enough for all six sections to be laid out; the banner strip gets 400
        // px.
        binding.recommendationList.laidOut(480, 6000)
        binding.topList.laidOut(480, 400)
        return Triple(activity, root, binding)
    }

    /** Taps the header of [type]'s section and returns the screen it opens. */
    private fun tapHeader(activity: MainActivity, binding: RecommendationBinding, type: ContentType): Fragment? {
        // The section is found by the localized title that ContentTypeUtils gives for the type.
        val title = activity.getString(ContentTypeUtils.title(type))
        // Laid out again so the rows reflect any change made since start().
        val list = binding.recommendationList.laidOut(480, 6000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text == title }
            .findViewById<View>(R.id.header).performClick()
        idle()
        return activity.top()
    }

    @Test
    fun showsTheBackendsSectionsAndBanners() {
        val (activity, _, binding) = start()
        val titles = listOf(ContentType.CHANNEL, ContentType.STICKER, ContentType.CHAT, ContentType.BOT, ContentType.THEME, ContentType.GAME)
            .map { activity.getString(ContentTypeUtils.title(it)) }
        assertEquals(titles, binding.recommendationList.texts(R.id.title))
        // The banners are the recommended channels in the app's language, repeating round.
        val banners = binding.topList.texts(R.id.description)
        // Only membership is checked, since the carousel's repeating order decides which banners
        // are on screen.
        assertTrue(banners.isNotEmpty() && channels.keys.containsAll(banners))
    }

    @Test
    fun stickersCellsShowWholeTitles() {
        val (activity, _, binding) = start()
        val title = activity.getString(ContentTypeUtils.title(ContentType.STICKER))
        val list = binding.recommendationList
        val cells = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title).text == title }
            .findViewById<RecyclerView>(R.id.sub_items)
        val names = (0 until cells.childCount).map { cells.getChildAt(it).findViewById<TextView>(R.id.name) }
        assertEquals(listOf("Happy Cats", "Dancing Duck", "Code Memes"), names.map { it.text.toString() })
        // every line of every name is laid out whole within the name's width
        assertTrue(names.all { n -> (0 until n.layout.lineCount).all { n.layout.getEllipsisCount(it) == 0 && n.layout.getLineWidth(it) <= n.width } })
    }

    @Test
    fun aBannerOpensItsPageWhoseLinkOpensTheItem() {
        val (activity, _, binding) = start()
        val tapped = binding.topList.getChildAt(0)
        // The id is taken before the click, from the banner actually shown at position 0.
        val id = channels.getValue(tapped.findViewById<TextView>(R.id.description).text.toString())
        tapped.performClick()
        idleUntil { activity.top() is BannerFragment }
        val web = activity.top()!!.requireView().findViewById<WebView>(R.id.web)
        // The banner page is loaded as a base64 data URL. Its HTML is decoded from the part after
        // "base64,", and the first href in it is the item link.
        val page = String(Base64.decode(shadowOf(web).lastLoadedUrl.substringAfter("base64,"), Base64.DEFAULT))
        val link = Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        // a parameter without a value is passed over
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "$link&ref")
        // The link must lead to the item's own screen, whose id and type match the tapped
        // banner's.
        idleUntil { activity.top() is SingleContentFragment }
        val item = (activity.top() as SingleContentFragment).itemHolder
        assertEquals(id to ContentType.CHANNEL, item.id to item.contentType)
    }

    @Test
    fun theCarouselTurnsToTheNextBannerEachPeriod() {
        val (_, _, binding) = start()
        val lm = binding.topList.layoutManager as LinearLayoutManager
        val shown = lm.findFirstCompletelyVisibleItemPosition()
        // Idling one PERIOD plus 1000 ms gives the next carousel step its due time, with a margin
        // for its smooth scroll to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TopListAnimatorFactory.TopListAnimator.PERIOD + 1000))
        // A fresh layout pass lets findFirstCompletelyVisibleItemPosition see where the scroll
        // ended.
        binding.topList.laidOut(480, 400)
        assertEquals(shown + 1, lm.findFirstCompletelyVisibleItemPosition())
    }

    @Test
    fun bannersStayNearTheirStartAfterASharedLinkAndBack() {
        // A shared text link at launch opens the add-resource screen over the tab, so the banner
        // list is not laid out meanwhile.
        val activity = launchApp(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "https://t.me/newchannel"))
        val list = RecommendationBinding.bind(activity.rootFragment.childFragmentManager.findFragmentById(R.id.nav_root_frame)!!.requireView()).topList
        idleUntil { list.adapter != null }
        val lm = list.layoutManager as LinearLayoutManager
        // the carousel's steps come due while the add-resource screen covers the tab, task by task:
        // none may start a scroll on the list never laid out, which would run without end
        val looper = shadowOf(Looper.getMainLooper())
        // Runs tasks one by one for up to two periods, and stops early if any of them starts a
        // smooth scroll.
        val end = SystemClock.uptimeMillis() + 2 * TopListAnimatorFactory.TopListAnimator.PERIOD
        while (!lm.isSmoothScrolling && SystemClock.uptimeMillis() < end) looper.runOneTask()
        assertFalse(lm.isSmoothScrolling)
        // Back closes the covering screen and returns to the tab.
        activity.onBackPressed()
        idle()
        list.laidOut(480, 400)
        // back on the tab, the carousel stays near the start position RecommendationsFragment sets
        looper.idleFor(Duration.ofMillis(TopListAnimatorFactory.TopListAnimator.PERIOD + 1000))
        list.laidOut(480, 400)
        // The bound of 3 allows at most two positions of drift from the start value.
        assertTrue(abs(lm.findFirstVisibleItemPosition() - 1073741825) < 3)
    }

    @Test
    fun headersOpenBotGameAndThemeListsAndSwitchTabsForOtherTypes() {
        val (activity, root, binding) = start()
        // Maps the opened screen to its class, so the assertion compares types only.
        fun header(type: ContentType) = tapHeader(activity, binding, type)?.let { it::class }
        // Bots and games open a RootItemsFragment, while themes open a ContentMoreFragment.
        assertEquals(listOf(RootItemsFragment::class, RootItemsFragment::class, ContentMoreFragment::class),
            listOf(header(ContentType.BOT), header(ContentType.GAME), header(ContentType.THEME)))
        header(ContentType.CHAT)
        // The chat header opens no screen; instead the root switches its bottom navigation to the
        // Chats tab.
        assertEquals(R.id.navigation_chats, RootFragmentBinding.bind(root.requireView()).navView.selectedItemId)
    }

    @Test
    fun theThemesListShowsNoFilterButton() {
        val (activity, _, binding) = start()
        val themes = tapHeader(activity, binding, ContentType.THEME) as ContentMoreFragment
        // The themes list hides its floating filter button.
        assertEquals(View.GONE, themes.viewBinding.fab.visibility)

        // A theme's star stores it, and its row is updated in place.
        val list = themes.viewBinding.recyclerView
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val updates = mutableListOf<String>()
        // Records each adapter notification, so the test can tell an in-place change from a
        // removal followed by an insertion.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { updates += "changed $positionStart" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { updates += "inserted $positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { updates += "removed $positionStart" }
        })
        list.laidOut(480, 2000).getChildAt(0).findViewById<View>(R.id.favorite).performClick()
        idleUntil { updates.isNotEmpty() }
        // Exactly one change, at position 0, with no insertion or removal.
        assertEquals(listOf("changed 0"), updates)
    }

    @Test
    fun theRateDialogShowsOnce() {
        val activity = launchApp()
        // Called twice in a row; the second call must not show another dialog.
        RecommendationsFragment.showRateDialog(activity)
        RecommendationsFragment.showRateDialog(activity)
        idle()
        // Counts only the dialogs that are still showing.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
    }
}
