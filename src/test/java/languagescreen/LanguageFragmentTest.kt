/*
 * Goes from MainActivity's first tab to the Profile screen opened from its toolbar menu, then to
 * the language screen. The tests check what picking a language does to the saved preferences and
 * to the activity. Rows are found by measuring and laying out RecyclerViews by hand and reading
 * their TextViews. Each back press is followed by 200 ms of main-looper time, so a restart it
 * starts can complete before the checks.
 */
package languagescreen

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.ixmevo.surf.R
import com.ixmevo.surf.features.languages.LanguageFragment
import com.ixmevo.surf.main.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.StandInAppTest
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageFragmentTest : StandInAppTest() {

    private lateinit var controller: ActivityController<MainActivity>
    /**
     * The application's default shared preferences, read fresh on every access. This is where
     * CURRENT_LANGUAGE and language are checked.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** The app started as the launcher does, its Profile (the screen under the language screen) opened from the toolbar. */
    @Before
    fun setUp() {
        // Locale.setDefault is global to the JVM. Each test therefore starts in English whatever
        // an earlier test or a restart in Russian left behind.
        Locale.setDefault(Locale.ENGLISH)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // performIdentifierAction fires the profile menu item as a tap would, on the toolbar of
        // the fragment in the root frame.
        controller.get().rootFragment.childFragmentManager.findFragmentById(R.id.nav_root_frame)!!.requireView()
            .findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.profile, 0)
        idle()
    }

    @After
    fun tearDown() {
        Locale.setDefault(Locale.ENGLISH)
    }

    private fun top() = controller.get().supportFragmentManager.fragments.last().requireView()

    /** The text views of the rows of the screen on top (Profile). */
    private fun rowTexts(): List<TextView> {
        val list = top().findViewById<RecyclerView>(R.id.list)
        // measure(0, 0) passes UNSPECIFIED for both sides. The layout that follows gives the list
        // 1080 by 4000 so its rows are created.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // Returns the view followed by every descendant, depth first. filterIsInstance then keeps
        // each TextView inside the rows.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(list).filterIsInstance<TextView>()
    }

    /**
     * Clicks the parent of the change_language text, which is the row that takes the tap. It then
     * waits until the language screen's view model has posted its languages.
     */
    private fun openLanguageScreen() {
        (rowTexts().first { it.text == controller.get().getString(R.string.change_language) }.parent as View).performClick()
        // The rows are built on the IO dispatcher: wait (bounded) until they are posted.
        idleUntil { (controller.get().supportFragmentManager.fragments.last() as? LanguageFragment)?.viewModel?.languages?.value != null }
    }

    /** Taps the language row titled [title]. */
    private fun pick(title: String) {
        // Uses the same hand layout as rowTexts, over the language list. first throws
        // NoSuchElementException if no laid-out row has the title.
        val list = top().findViewById<RecyclerView>(R.id.categories_view)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.titleTextView).text == title }
            .performClick()
        idle()
    }

    private fun back() {
        controller.get().onBackPressed()
        // Gives work posted by the back press 200 ms of main-looper time. A restart it starts can
        // then finish before controller.get() is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** Picking Russian and going back saves it and restarts the activity in Russian. */
    @Test
    fun pickedLanguageIsSavedAndApplied() {
        // Kept so the activity after the pick can be compared with it. A new language must give a
        // new instance.
        val before = controller.get()
        openLanguageScreen()
        pick("Русский")
        back()

        // Two keys are written. CURRENT_LANGUAGE holds the upper-case code, and language holds the
        // lower-case one that MainActivityTest stores to choose the app's language.
        assertEquals("RU", prefs.getString("CURRENT_LANGUAGE", null))
        assertEquals("ru", prefs.getString("language", null))
        val restarted = controller.get()
        assertNotSame(before, restarted)
        // The Profile rows now read in Russian.
        assertTrue(rowTexts().any { it.text == "Сменить язык" })
    }

    /** Going back without a pick, or with the saved language, stores nothing and keeps the activity. */
    @Test
    fun unchangedLanguageStoresNothing() {
        // EN is saved before the screen opens, so the later pick of English equals the saved
        // value.
        prefs.edit().putString("CURRENT_LANGUAGE", "EN").apply()
        val before = controller.get()
        openLanguageScreen()
        // The first back leaves the screen without any pick.
        back()
        openLanguageScreen()
        pick("English")
        back()

        // Neither exit writes the language key, and the same activity instance keeps running.
        assertNull(prefs.getString("language", null))
        assertSame(before, controller.get())
        assertFalse(before.isFinishing)
    }

    /** The saved language is the checked row, described in the app's language. */
    @Test
    fun savedLanguageIsChecked() {
        // RU is saved before opening, so the Russian row must come up checked.
        prefs.edit().putString("CURRENT_LANGUAGE", "RU").apply()
        openLanguageScreen()
        val list = top().findViewById<RecyclerView>(R.id.categories_view)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val rows = (0 until list.childCount).map { LanguageItemViews(list.getChildAt(it)) }
        assertEquals(listOf("English", "Русский"), rows.map { it.title })
        // Titles are each language's own name. Descriptions follow the app's language, which is
        // English here because setUp set the default locale.
        assertEquals(listOf("English", "Russian"), rows.map { it.description })
        // Only the row matching the saved CURRENT_LANGUAGE shows its selectedImageView.
        assertEquals(listOf(false, true), rows.map { it.checked })
    }

    /**
     * Reads a row's title, description and check mark once, at construction. A later rebind of
     * that row does not change the values.
     */
    private class LanguageItemViews(row: View) {
        val title = row.findViewById<TextView>(R.id.titleTextView).text.toString()
        val description = row.findViewById<TextView>(R.id.descriptionTextView).text.toString()
        val checked = row.findViewById<View>(R.id.selectedImageView).visibility == View.VISIBLE
    }
}
