/*
 * Drives the Stickers tab of the running app under Robolectric. Each test launches MainActivity,
 * taps the stickers navigation item and binds StickersThreadFragmentBinding to the fragment that
 * ends up in the root frame. The tests then check three things: the sticker field filling from the
 * backend, the switcher that swaps the field for the list of packs, and the audio tab chosen by
 * the fragment's sticker tag. That tag is set on the class rather than on a fragment, so it is
 * state shared between tests.
 */
package com.ixmevo.surf.features.stickersthread

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.ContentType
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.StickersThreadFragmentBinding
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.main.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.telegram.ui.Components.RLottieImageView
import org.robolectric.RobolectricTestRunner
import testing.StandInAppTest

/** The Stickers tab, reached from the app's start, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class StickersThreadFragmentTest : StandInAppTest() {

    @After
    fun resetStickerTag() {
        // Without this reset, the audio tag set by stickerTagSelectsTheAudioTab would carry into
        // whichever test runs next.
        StickersThreadFragment.setStickerTag(ContentType.STICKER.string())
    }

    /** The app started and its Stickers tab tapped. */
    private fun start(): Pair<MainActivity, StickersThreadFragmentBinding> {
        val activity = launchApp()
        activity.findViewById<View>(R.id.navigation_stickers).performClick()
        // Runs the main looper so the tab change commits before the fragment is looked up in the
        // root frame.
        idle()
        // The cast throws if the click left no StickersThreadFragment in nav_root_frame.
        val fragment = activity.rootFragment.childFragmentManager.findFragmentById(R.id.nav_root_frame) as StickersThreadFragment
        return activity to StickersThreadFragmentBinding.bind(fragment.requireView())
    }

    private fun RecyclerView.texts(): List<String> {
        // A RecyclerView has no child rows until it is measured and laid out. The exact 480 by
        // 2000 size gives the rows under test room to be placed.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 2000)
        // Only rows that were laid out are children here, read in layout order through their
        // R.id.name text.
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
    }

    @Test
    fun showsTheBackendsStickersAndOpensAPack() {
        val (host, binding) = start()
        val field = binding.stickersThread
        // The field asks for random stickers as soon as it is measured, downloads and places them.
        idleUntil { field.stickers.isNotEmpty() }
        // Which stickers arrive is random. Every placed sticker must still carry one of the four
        // ids in the set.
        assertTrue(field.stickers.isNotEmpty() && field.stickers.all { it.sticker.id in setOf("301", "302", "303", "304") })
        // The switcher shows the list of recommended stickers.
        binding.switcher.performClick()
        // After the switch the list's adapter fills only once the recommended packs have loaded.
        // Until then itemCount stays 0.
        idleUntil { binding.stickerListView.adapter!!.itemCount > 0 }
        assertEquals(listOf("Happy Cats", "Dancing Duck", "Code Memes"), binding.stickerListView.texts())
        // The animated pack plays, and plays again when its row is recycled and bound again.
        val duck = { binding.stickerListView.getChildAt(1).findViewById<RLottieImageView>(R.id.animated_sticker) }
        // The lambda looks row 1 up again on each call, so it reads whichever view holds that row
        // after the rebind below.
        idleUntil { duck().composition != null }
        // notifyDataSetChanged followed by a new measure and layout through texts() binds the rows
        // again. The check after it is therefore about a rebound row.
        binding.stickerListView.adapter!!.notifyDataSetChanged()
        binding.stickerListView.texts()
        // Robolectric keeps the window hidden; the sticker is shown as on a device.
        duck().onVisibilityAggregated(true)
        assertTrue(duck().isAnimating)

        // Tapping the first row opens that pack as a SingleContentFragment in the activity's
        // nav_host_fragment container.
        binding.stickerListView.getChildAt(0).performClick()
        idle()
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is SingleContentFragment)
    }

    @Test
    fun stickerTagSelectsTheAudioTab() {
        StickersThreadFragment.setStickerTag(ContentType.AUDIO_STICKER.string())
        val (_, binding) = start()
        // Position 1 is the audio tab. With it selected, the audio list shows and both the sticker
        // field and its switcher are hidden.
        assertEquals(1, binding.tabLayout.selectedTabPosition)
        assertTrue(binding.recyclerAudio.visibility == View.VISIBLE)
        assertFalse(binding.stickersThread.visibility == View.VISIBLE)
        assertFalse(binding.switcher.visibility == View.VISIBLE)
        idleUntil { binding.recyclerAudio.adapter!!.itemCount > 0 }
        // The order of the names is part of the check, not just which names appear.
        assertEquals(listOf("Ba Dum Tss", "Sad Trombone"), binding.recyclerAudio.texts())
    }

    @Test
    fun switcherSwapsFieldAndList() {
        val (_, binding) = start()
        assertEquals(0, binding.tabLayout.selectedTabPosition)
        assertTrue(binding.stickersThread.visibility == View.VISIBLE)
        assertFalse(binding.stickerListView.visibility == View.VISIBLE)
        // There is no idle after the click, so the visibility swap must happen synchronously
        // inside the click itself.
        binding.switcher.performClick()
        assertFalse(binding.stickersThread.visibility == View.VISIBLE)
        assertTrue(binding.stickerListView.visibility == View.VISIBLE)
        binding.switcher.performClick()
        assertTrue(binding.stickersThread.visibility == View.VISIBLE)
    }
}
