package app.recommendation.presenter

import android.os.Looper
import app.channels.ui.ContentRecommendViewHolder.ContentRecommendItem
import app.content.ContentType
import app.contentlist.ThemeViewItem
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.bigcontent.BigRecommend

/** The Others tab's sections, from the app's Koin graph against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class OthersViewModelTest {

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

    @Test
    fun sectionsHoldTheRecommendedBotsThemesAndGames() {
        val viewModel = GlobalContext.get().get<OthersViewModel>()
        var sections: List<BigRecommend>? = null
        viewModel.sections.observeForever { sections = it }
        val end = System.currentTimeMillis() + 10_000
        while (sections == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val (bots, themes, games) = sections!!
        assertEquals(listOf(ContentType.BOT, ContentType.THEME, ContentType.GAME), sections!!.map { it.contentType })
        // Bots only in the platform language (English here); themes and games in any.
        assertEquals(listOf("Weather Bot"), bots.contents.map { (it as ContentRecommendItem).itemHolder.title })
        assertEquals(listOf("Midnight Blue", "Forest"), themes.contents.map { (it as ThemeViewItem).content.title })
        assertEquals(listOf("Chess Duel", "Snake"), games.contents.map { (it as ContentRecommendItem).itemHolder.title })
    }
}
