/*
 * Opens the multiple-choice LanguagesFragment over the running app with language 1 already
 * checked. The test taps the second row, confirms, and checks that the callback got both ids. rows
 * lays the picker's list out so its rows are attached, then returns each row's CheckedTextView.
 */
package com.ixmevo.surf.features.addresource

import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmevo.surf.R
import com.ixmevo.surf.features.channels.LanguagesFragment
import com.ixmevo.surf.main.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandInAppTest

/** The filter's multiple-choice content-language picker against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LanguagesPickerTest : StandInAppTest() {

    private fun rows(host: MainActivity): List<CheckedTextView> {
        val list = host.supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.categories_view)
        // A fixed 1080 by 4000 layout makes the RecyclerView attach its rows without a window
        // pass, and 4000 leaves room for every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Each row is a ViewGroup whose first child is the CheckedTextView, so a row of another
        // shape fails the cast.
        return (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).getChildAt(0) as CheckedTextView }
    }

    private fun await(host: MainActivity, done: (List<CheckedTextView>) -> Boolean) {
        // rows lays the list out again on every poll, so data that arrives later is attached
        // before it is checked.
        idleUntil { done(rows(host)) }
        if (!done(rows(host))) throw AssertionError("timed out")
    }

    /** The picker starts from the old checks, adds a tapped language and hands back all checked ids. */
    @Test
    fun pickSeveralLanguages() {
        var picked: Collection<Int> = emptyList()
        val host = launchApp()
        host.open(LanguagesFragment({ picked = it }, setOf(1)))
        await(host) { rows -> rows.map { it.text.toString() to it.isChecked } == listOf("English" to true, "Russian" to false) }
        (rows(host)[1].parent as View).performClick()
        // The tap on the row's parent adds Russian, and the wait needs both rows checked.
        await(host) { rows -> rows.all { it.isChecked } }
        host.findViewById<View>(R.id.button).performClick()
        idle()
        // Compared as a set, so the order of the returned ids is not part of the check.
        assertEquals(setOf(1, 2), picked.toSet())
    }
}
