package com.ixmevo.surf.features.recommendation.view

import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.ContentType
import app.contenttype.ContentTypeUtils
import app.coroutine.NavigationActivity
import backend.StandInBackend
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.RecommendationBinding
import com.ixmevo.surf.features.channels.ContentMoreFragment
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.rootitems.RootItemsFragment
import com.ixmevo.surf.utils.BaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Recommendations tab hosted in a container as RootFragment hosts it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class RecommendationsFragmentTest {

    /** Records every screen the tab opens; shows the banner page. */
    class Host : NavigationActivity(), BaseFragment.SwipeBackListener {
        val opened = mutableListOf<BaseFragment>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.nav_host_fragment })
        }

        override fun onSwipeBack(toFragment: BaseFragment, reuse: Boolean) {
            opened += toFragment
            if (toFragment is BannerFragment)
                supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, toFragment).commitNow()
        }
    }

    private lateinit var backend: StandInBackend
    private val channels = mapOf("World News Daily" to "101", "Tech Insider" to "102", "Retro Games" to "107")

    @Before
    fun setUp() {
        backend = StandInBackend.start(0)
        System.setProperty("surf.api.url", backend.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("surf.api.url")
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.laidOut(width: Int, height: Int): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** The tab once its sections and banners have arrived. */
    private fun start(): Triple<Host, RecommendationsFragment, RecommendationBinding> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = RecommendationsFragment()
        host.supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, fragment).commitNow()
        val binding = RecommendationBinding.bind(fragment.requireView())
        idleUntil { (binding.recommendationList.adapter?.itemCount ?: 0) > 0 && binding.topList.adapter != null }
        binding.recommendationList.laidOut(480, 6000)
        binding.topList.laidOut(480, 400)
        return Triple(host, fragment, binding)
    }

    @Test
    fun showsTheBackendsSectionsAndBanners() {
        val (host, _, binding) = start()
        val titles = listOf(ContentType.CHANNEL, ContentType.STICKER, ContentType.CHAT, ContentType.BOT, ContentType.THEME, ContentType.GAME)
            .map { host.getString(ContentTypeUtils.title(it)) }
        assertEquals(titles, binding.recommendationList.texts(R.id.title))
        // The banners are the recommended English channels, repeating round.
        val banners = binding.topList.texts(R.id.description)
        assertTrue(banners.isNotEmpty() && channels.keys.containsAll(banners))
    }

    @Test
    fun aBannerOpensItsPageWhoseLinkOpensTheItem() {
        val (host, _, binding) = start()
        val tapped = binding.topList.getChildAt(0)
        val id = channels.getValue(tapped.findViewById<TextView>(R.id.description).text.toString())
        tapped.performClick()
        val banner = host.opened.single() as BannerFragment
        idleUntil { banner.view != null }
        val web = banner.requireView().findViewById<WebView>(R.id.web)
        val page = String(Base64.decode(shadowOf(web).lastLoadedUrl.substringAfter("base64,"), Base64.DEFAULT))
        val link = Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link)
        val item = (host.opened.last() as SingleContentFragment).itemHolder
        assertEquals(id to ContentType.CHANNEL, item.id to item.contentType)
    }

    @Test
    fun headersOpenBotAndGameListsAndThemesListOtherTypesNeedTheRootScreen() {
        val (host, _, binding) = start()
        fun header(type: ContentType) {
            val title = host.getString(ContentTypeUtils.title(type))
            val list = binding.recommendationList
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.title).text == title }
                .findViewById<View>(R.id.header).performClick()
        }
        header(ContentType.BOT)
        header(ContentType.GAME)
        header(ContentType.THEME)
        header(ContentType.CHANNEL)
        assertEquals(listOf(RootItemsFragment::class, RootItemsFragment::class, ContentMoreFragment::class),
            host.opened.map { it::class })
    }

    @Test
    fun theRateDialogShowsOnce() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        RecommendationsFragment.showRateDialog(host)
        RecommendationsFragment.showRateDialog(host)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
