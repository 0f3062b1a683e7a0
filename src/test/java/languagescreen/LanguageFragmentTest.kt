package languagescreen

import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.profile.ScreenHost
import com.ixmevo.surf.R
import com.ixmevo.surf.features.languages.LanguageFragment
import com.ixmevo.surf.utils.BaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageFragmentTest {

    /** The screen under the language screen (Profile in the app): one label in the app's language. */
    class Below : BaseFragment(0) {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            TextView(requireContext()).apply { id = R.id.cell; setText(R.string.change_language) }
    }

    private lateinit var controller: ActivityController<ScreenHost>
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        Locale.setDefault(Locale.ENGLISH)
        ScreenHost.screen = { Below() }
        controller = Robolectric.buildActivity(ScreenHost::class.java).setup()
        idle()
    }

    @After
    fun tearDown() {
        stopKoin()
        Locale.setDefault(Locale.ENGLISH)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openLanguageScreen() {
        (controller.get().supportFragmentManager.fragments.first() as BaseFragment).navigateTo(LanguageFragment())
        // The rows are built on the IO dispatcher: wait (bounded) until they are posted.
        repeat(100) {
            idle()
            if ((controller.get().supportFragmentManager.fragments.last() as LanguageFragment).viewModel.languages.value != null) return
            Thread.sleep(20)
        }
    }

    /** Taps the language row titled [title]. */
    private fun pick(title: String) {
        val list = controller.get().findViewById<RecyclerView>(R.id.categories_view)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.titleTextView).text == title }
            .performClick()
        idle()
    }

    private fun back() {
        controller.get().onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** J13: picking Russian and going back saves it and restarts the activity in Russian. */
    @Test
    fun pickedLanguageIsSavedAndApplied() {
        val before = controller.get()
        openLanguageScreen()
        pick("Русский")
        back()

        assertEquals("RU", prefs.getString("CURRENT_LANGUAGE", null))
        assertEquals("ru", prefs.getString("language", null))
        val restarted = controller.get()
        assertNotSame(before, restarted)
        assertEquals("Сменить язык", restarted.findViewById<TextView>(R.id.cell).text)
    }

    /** Going back without a pick, or with the saved language, stores nothing and keeps the activity. */
    @Test
    fun unchangedLanguageStoresNothing() {
        prefs.edit().putString("CURRENT_LANGUAGE", "EN").apply()
        val before = controller.get()
        openLanguageScreen()
        back()
        openLanguageScreen()
        pick("English")
        back()

        assertNull(prefs.getString("language", null))
        assertSame(before, controller.get())
        assertFalse(before.isFinishing)
    }

    /** The saved language is the checked row, described in the app's language. */
    @Test
    fun savedLanguageIsChecked() {
        prefs.edit().putString("CURRENT_LANGUAGE", "RU").apply()
        openLanguageScreen()
        val list = controller.get().findViewById<RecyclerView>(R.id.categories_view)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val rows = (0 until list.childCount).map { LanguageItemViews(list.getChildAt(it)) }
        assertEquals(listOf("English", "Русский"), rows.map { it.title })
        assertEquals(listOf("English", "Russian"), rows.map { it.description })
        assertEquals(listOf(false, true), rows.map { it.checked })
    }

    private class LanguageItemViews(row: View) {
        val title = row.findViewById<TextView>(R.id.titleTextView).text.toString()
        val description = row.findViewById<TextView>(R.id.descriptionTextView).text.toString()
        val checked = row.findViewById<View>(R.id.selectedImageView).visibility == View.VISIBLE
    }
}
