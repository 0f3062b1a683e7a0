/*
 * Drives the filter bottom sheet inside a launched MainActivity and checks the FilterData it hands
 * back on apply. Each test opens the sheet through open(), whose callback records every applied
 * filter in the shared applied list. waitFor idles the main looper until the sheet or that list
 * reaches the expected state, and fails the test if it never does. The category and language
 * pickers open as separate screens on top: top() finds them and clickRow drives them. After each
 * test, the in-memory database from the Koin context is closed.
 */
package com.ixmevo.surf.features.filter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.ContentType
import com.ixmevo.surf.R
import com.ixmevo.surf.database.InMemoryDatabase
import com.ixmevo.surf.databinding.FilterBottomBinding
import com.ixmevo.surf.main.ui.activities.MainActivity
import filter.FilterData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.StandInAppTest

/** The filter screen opened over the app's tabs, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class FilterFragmentTest : StandInAppTest() {

    private lateinit var host: MainActivity
    /**
     * Filled by the opener callback; each test expects exactly one entry after pressing apply and
     * reads it with single().
     */
    private val applied = mutableListOf<FilterData>()

    @Before
    fun setUp() {
        host = launchApp()
    }

    @After
    fun closeDatabase() {
        // The database is fetched from the global Koin context here, so the instance closed is the
        // one the app resolved during the test.
        GlobalContext.get().get<InMemoryDatabase>().close()
    }

    private fun open(data: FilterData): FilterBottomBinding {
        // The opener takes the applied filter and reports it handled, as a content list does.
        val fragment = host.open(FilterFragment(data) { applied.add(it); true })
        // The binding is only usable once the fragment has created its view, so this wait must
        // come before viewBinding is read.
        waitFor { fragment.view != null }
        return fragment.viewBinding
    }

    /**
     * The last evaluated result is kept in met. If idleUntil stops while it is still false, the
     * test fails with "timed out" instead of going on with stale views.
     */
    private fun waitFor(condition: () -> Boolean) {
        var met = false
        idleUntil { condition().also { met = it } }
        if (!met) throw AssertionError("timed out")
    }

    /** The screen on top, as the app's navigation stacks them. */
    private fun top() = host.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

    /** Clicks the row of the shown picker's list whose text is [text]. */
    private fun clickRow(text: String) {
        // The row is captured inside the wait once a child matches; waitFor throws before the
        // click if no row ever does.
        lateinit var row: View
        waitFor {
            val list = top().view?.findViewById<RecyclerView>(R.id.categories_view) ?: return@waitFor false
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.hasText(text) }?.also { row = it } != null
        }
        row.performClick()
    }

    /**
     * Searches the view tree depth first, so a row matches when any nested TextView shows exactly
     * the given text.
     */
    private fun View.hasText(text: String): Boolean =
        (this is TextView && this.text.toString() == text) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })

    @Test
    fun pickCategoryLanguageRangeAndSortThenApply() {
        val filter = open(FilterData(ContentType.CHANNEL))
        // the range comes from the channels' subscriber counts
        waitFor { filter.rangeSeekBar.max == 250000 && filter.rangeSeekBar.minRange == 8000 }
        assertEquals("8000" to "250000", filter.subscribersFrom.text.toString() to filter.subscribersTo.text.toString())
        assertEquals(View.VISIBLE, filter.subscribersSection.visibility)

        filter.categoryText.performClick()
        clickRow("Music")
        waitFor { filter.categoryText.text.toString() == "Music" }

        filter.languageText.performClick()
        clickRow("Russian")
        // Unlike the category picker, the language picker needs its confirm button pressed before
        // the choice reaches the sheet.
        top().requireView().findViewById<View>(R.id.button).performClick()
        waitFor { filter.languageText.text.toString() == "Russian" }

        // The thumbs are set directly. The range 10000 to 100000 lies inside 8000 to 250000 and
        // must come back as the from and to values of the applied data.
        filter.rangeSeekBar.minThumbValue = 10000
        filter.rangeSeekBar.maxThumbValue = 100000
        filter.radioButtonAlphabet.performClick()
        filter.button.performClick()
        waitFor { applied.isNotEmpty() }

        // The expected data holds the Russian pick as the language id set {2}, Music as category 3
        // with its name, the thumb range and alphabetical sorting.
        assertEquals(FilterData(ContentType.CHANNEL, setOf(2), 3, "Music", 10000, 100000, SortingOrder.ALPHABET), applied.single())
        // Applying also closes the sheet, which leaves the fragment back stack empty.
        assertEquals(0, host.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun resetCategoryAndLanguagesThenApply() {
        // Starts with language id 1, shown as English, and subscriber sorting, which must survive
        // the resets below.
        val filter = open(FilterData(ContentType.CHANNEL, setOf(1), sorting = SortingOrder.SUBSCRIBERS_COUNT))
        waitFor { filter.languageText.text.toString() == "English" }
        // an adult category is set and then cleared through its icon, languages likewise
        filter.categoryText.performClick()
        clickRow("Adult")
        waitFor { filter.categoryText.text.toString() == "Adult" }
        filter.categoryIcon.performClick()
        waitFor { filter.categoryText.text.toString() == host.getString(R.string.not_select) }
        filter.languageIcon.performClick()
        waitFor { filter.languageText.text.toString() == host.getString(R.string.all) }

        filter.button.performClick()
        waitFor { applied.isNotEmpty() }
        // A cleared category reads back as id 0, and cleared languages as an empty set.
        assertEquals(0 to emptySet<Int>(), applied.single().categoryId to applied.single().languagesIds)
        assertEquals(SortingOrder.SUBSCRIBERS_COUNT, applied.single().sorting)
    }

    @Test
    fun stickersGetNoRange() {
        // For stickers, neither the subscriber range nor the sorting section is shown, and the
        // applied data carries SortingOrder.NONE.
        val filter = open(FilterData(ContentType.STICKER))
        filter.button.performClick()
        waitFor { applied.isNotEmpty() }
        assertEquals(View.GONE to View.GONE, filter.subscribersSection.visibility to filter.sortingSection.visibility)
        assertEquals(SortingOrder.NONE, applied.single().sorting)
    }
}
