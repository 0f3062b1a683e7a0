/*
 * Opens the Others tab from the bottom navigation and checks its grouped list. The list must show
 * three sections in order, with the Bots section limited to the platform language, and a tap on a
 * bot must open its detail screen. laidOut forces a measure and layout pass so that the
 * RecyclerViews create the child views the test reads.
 */
package com.ixmevo.surf.features.recommendation.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.OthersBinding
import com.ixmevo.surf.features.channels.SingleContentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandInAppTest

/** The Others tab, reached from the app's start, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class OthersFragmentTest : StandInAppTest() {

    /**
     * Without an explicit pass, the list may have no children to read; an exact 480 by 4000 size
     * gives every section room to bind.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 4000)
    }

    @Test
    fun showsBotsThemesAndGamesAndOpensAnItem() {
        val activity = launchApp()
        activity.findViewById<View>(R.id.navigation_others).performClick()
        idle()
        val fragment = activity.rootFragment.childFragmentManager.findFragmentById(R.id.nav_root_frame) as OthersFragment
        val list = OthersBinding.bind(fragment.requireView()).recommendationList
        // Waits up to 15000 ms for at least the three sections to arrive.
        idleUntil(15_000) { list.adapter!!.itemCount >= 3 }
        list.laidOut()
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf("Bots", "Themes", "Games"), titles)
        val bots = list.getChildAt(0).findViewById<RecyclerView>(R.id.sub_items).laidOut()
        // Bots only in the platform language (English here): the Russian one is left out.
        assertEquals(listOf("Weather Bot"), (0 until bots.childCount).map { bots.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() })

        bots.getChildAt(0).performClick()
        idle()
        // The item opens in the activity's main host over the tabs, not inside the tab.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is SingleContentFragment)
    }
}
