package com.ixmevo.surf.features.addresource

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.channels.ui.LanguagesViewModel
import backend.StandInBackend
import com.ixmevo.surf.R
import com.ixmevo.surf.database.InMemoryDatabase
import com.ixmevo.surf.features.channels.LanguagesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J12 (filter side): the multiple-choice content-language picker against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LanguagesPickerTest {

    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start(0)
        System.setProperty("surf.api.url", backend.baseUrl())
        // FilterModules (the filter screen's module) declares LanguagesViewModel; until it is in the
        // app's graph the test declares it the same way.
        if (GlobalContext.get().getOrNull<LanguagesViewModel>() == null) {
            loadKoinModules(module { viewModel { LanguagesViewModel(get(), get(), get()) } })
        }
    }

    @After
    fun tearDown() {
        GlobalContext.get().get<InMemoryDatabase>().close()
        stopKoin()
        backend.stop()
        System.clearProperty("surf.api.url")
    }

    private fun rows(host: PickerHost): List<CheckedTextView> {
        val list = host.findViewById<RecyclerView>(R.id.categories_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).getChildAt(0) as CheckedTextView }
    }

    private fun await(host: PickerHost, done: (List<CheckedTextView>) -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(rows(host))) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The picker starts from the old checks, adds a tapped language and hands back all checked ids. */
    @Test
    fun pickSeveralLanguages() {
        var picked: Collection<Int> = emptyList()
        PickerHost.screen = { LanguagesFragment({ picked = it }, setOf(1)) }
        val host = Robolectric.buildActivity(PickerHost::class.java).setup().get()
        await(host) { rows -> rows.map { it.text.toString() to it.isChecked } == listOf("English" to true, "Russian" to false) }
        (rows(host)[1].parent as View).performClick()
        await(host) { rows -> rows.all { it.isChecked } }
        host.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(1, 2), picked.toSet())
    }
}
