package com.ixmevo.surf.features.addresource

import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.addcontent.AddContentRepository
import app.addcontent.AddContentRequest
import app.content.ContentType
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.AddResourceBinding
import com.ixmevo.surf.features.categories.CategoriesFragment
import com.ixmevo.surf.main.ui.activities.MainActivity
import com.ixmevo.surf.utils.BaseFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.StandInAppTest

/** The category and language pickers and the add-resource screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AddResourceTest : StandInAppTest() {

    private lateinit var host: MainActivity

    /** Starts the app and opens [screen] over its tabs. */
    private fun start(screen: BaseFragment) {
        host = launchApp()
        host.open(screen)
    }

    /** Idles the main looper until [done] holds, while the IO work finishes. */
    private fun await(done: () -> Boolean) {
        idleUntil(condition = done)
        if (!done()) throw AssertionError("timed out")
    }

    private fun top(): Fragment = host.supportFragmentManager.fragments.last()

    private fun form() = AddResourceBinding.bind((top() as AddResourceFragment).requireView())

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun rows(): List<TextView> {
        val list = top().requireView().findViewById<RecyclerView>(R.id.categories_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return list.all().filterIsInstance<TextView>().filter { it.id == R.id.title || it.id == R.id.icon }
    }

    /** Waits for the list of the picker on top, then taps the row showing [text]. */
    private fun tapRow(text: String) {
        await { top() !is AddResourceFragment && rows().any { it.text == text } }
        val row = rows().first { it.text == text }
        (row.parent as View).performClick()
        idle()
    }

    private fun pick(category: String, language: String) {
        form().categoryText.performClick(); idle()
        tapRow(category)
        await { top() is AddResourceFragment && form().categoryText.text == category }
        form().languageText.performClick(); idle()
        tapRow(language)
        top().requireView().findViewById<View>(R.id.button).performClick()
        await { top() is AddResourceFragment && form().languageText.text == language }
    }

    private fun add(link: String) {
        form().link.setText(link)
        form().addButton.performClick()
        await { ShadowToast.getLatestToast() != null }
    }

    /** The picker lists the whole category dictionary; the pick is shown and the icon clears it. */
    @Test
    fun pickAndClearCategory() {
        start(AddResourceFragment())
        form().categoryText.performClick(); idle()
        tapRow("Music")
        await { top() is AddResourceFragment && form().categoryText.text == "Music" }
        form().categoryIcon.performClick()
        await { form().categoryText.text == host.getString(R.string.not_select) }
    }

    /** For one content type the picker lists only the categories its items use. */
    @Test
    fun categoriesOfOneType() {
        var picked = -1
        start(CategoriesFragment(ContentType.CHANNEL, { picked = it; true }))
        await { rows().isNotEmpty() }
        assertEquals(listOf("News", "Music", "Technology", "Games", "Education"), rows().map { it.text.toString() }.take(5))
        assertTrue(rows().none { it.text == "Entertainment" })
        tapRow("Games")
        assertEquals(5, picked)
    }

    /** A single-choice pick from add-resource replaces the earlier check and is shown. */
    @Test
    fun pickOneLanguage() {
        start(AddResourceFragment())
        form().languageText.performClick(); idle()
        tapRow("English")
        tapRow("Russian")
        await { rows().map { (it as CheckedTextView).isChecked } == listOf(false, true) }
        top().requireView().findViewById<View>(R.id.button).performClick()
        await { top() is AddResourceFragment && form().languageText.text == "Russian" }
    }

    /** A new link with a category and a language is posted; the backend holds it. */
    @Test
    fun addResource() {
        start(AddResourceFragment(link = "https://t.me/brandnewchannel"))
        pick("Music", "English")
        add(form().link.text.toString())
        assertEquals(host.getString(R.string.send_to_review), ShadowToast.getTextOfLatestToast())
        val again = runBlocking {
            GlobalContext.get().get<AddContentRepository>().addContent(AddContentRequest("t.me/brandnewchannel", 4, 2, 0), 1, "")
        }
        assertEquals("Already in the catalogue: brandnewchannel", again.errors.single().message)
    }

    /** An empty or one-character link is refused on the field; no category or language fails without a post. */
    @Test
    fun missingFields() {
        start(AddResourceFragment())
        form().addButton.performClick()
        idle()
        assertEquals(host.getString(R.string.enter_link_resource), form().link.error)
        form().link.setText(" x ")
        form().addButton.performClick()
        assertEquals(host.getString(R.string.enter_link_resource), form().link.error)
        val before = backend.requests.get()
        add("t.me/anothernewone")
        assertEquals(host.getString(R.string.choose_lang_and_cat), ShadowToast.getTextOfLatestToast())
        assertEquals(before, backend.requests.get())
    }

    /** A second add of a link the backend already holds shows the failure and keeps the screen. */
    @Test
    fun secondAddOfTheSameLink() {
        runBlocking { GlobalContext.get().get<AddContentRepository>().addContent(AddContentRequest("t.me/secondtime", 1, 1, 0), 1, "") }
        start(AddResourceFragment())
        pick("Music", "English")
        add("t.me/secondtime")
        assertEquals(host.getString(R.string.choose_lang_and_cat), ShadowToast.getTextOfLatestToast())
        assertTrue(top() is AddResourceFragment)
    }
}
