package com.ixmevo.surf.features.recommendation.view

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.NavigationActivity
import backend.StandInBackend
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.OthersBinding
import com.ixmevo.surf.features.channels.SingleContentFragment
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

/** The Others tab hosted the way the app hosts its screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class OthersFragmentTest {

    class Host : NavigationActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.nav_host_fragment })
        }
    }

    private lateinit var backend: StandInBackend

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

    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 4000)
    }

    @Test
    fun showsBotsThemesAndGamesAndOpensAnItem() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = OthersFragment()
        host.supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, fragment).commitNow()
        val list = OthersBinding.bind(fragment.requireView()).recommendationList
        val end = System.currentTimeMillis() + 15_000
        while (list.adapter!!.itemCount < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.laidOut()
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf("Bots", "Themes", "Games"), titles)
        val bots = list.getChildAt(0).findViewById<RecyclerView>(R.id.sub_items).laidOut()
        // Bots only in the platform language (English here): the Russian one is left out.
        assertEquals(listOf("Weather Bot"), (0 until bots.childCount).map { bots.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() })

        bots.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is SingleContentFragment)
    }
}
