package com.ixmevo.surf.features.stickersthread

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.ContentType
import app.coroutine.NavigationActivity
import backend.StandInBackend
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.StickersThreadFragmentBinding
import com.ixmevo.surf.features.channels.SingleContentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Stickers tab hosted the way the app hosts its screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class StickersThreadFragmentTest {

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
        StickersThreadFragment.setStickerTag(ContentType.STICKER.string())
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun start(): Pair<Host, StickersThreadFragmentBinding> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = StickersThreadFragment()
        host.supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, fragment).commitNow()
        return host to StickersThreadFragmentBinding.bind(fragment.requireView())
    }

    private fun RecyclerView.texts(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 2000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
    }

    @Test
    fun showsTheBackendsStickersAndOpensAPack() {
        val (host, binding) = start()
        val field = binding.stickersThread
        // The field asks for random stickers as soon as it is measured, downloads and places them.
        idleUntil { field.stickers.isNotEmpty() }
        assertTrue(field.stickers.isNotEmpty() && field.stickers.all { it.sticker.id in setOf("301", "303", "304") })
        // The switcher shows the list of recommended stickers.
        binding.switcher.performClick()
        idleUntil { binding.stickerListView.adapter!!.itemCount > 0 }
        assertEquals(listOf("Happy Cats", "Dancing Duck", "Code Memes"), binding.stickerListView.texts())

        binding.stickerListView.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is SingleContentFragment)
    }

    @Test
    fun stickerTagSelectsTheAudioTab() {
        StickersThreadFragment.setStickerTag(ContentType.AUDIO_STICKER.string())
        val (_, binding) = start()
        assertEquals(1, binding.tabLayout.selectedTabPosition)
        assertTrue(binding.recyclerAudio.visibility == View.VISIBLE)
        assertFalse(binding.stickersThread.visibility == View.VISIBLE)
        assertFalse(binding.switcher.visibility == View.VISIBLE)
        idleUntil { binding.recyclerAudio.adapter!!.itemCount > 0 }
        assertEquals(listOf("Ba Dum Tss", "Sad Trombone"), binding.recyclerAudio.texts())
    }

    @Test
    fun switcherSwapsFieldAndList() {
        val (_, binding) = start()
        assertEquals(0, binding.tabLayout.selectedTabPosition)
        assertTrue(binding.stickersThread.visibility == View.VISIBLE)
        assertFalse(binding.stickerListView.visibility == View.VISIBLE)
        binding.switcher.performClick()
        assertFalse(binding.stickersThread.visibility == View.VISIBLE)
        assertTrue(binding.stickerListView.visibility == View.VISIBLE)
        binding.switcher.performClick()
        assertTrue(binding.stickersThread.visibility == View.VISIBLE)
    }
}
