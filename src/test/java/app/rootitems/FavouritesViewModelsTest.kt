package app.rootitems

import android.os.Looper
import androidx.lifecycle.LiveData
import app.channels.ui.FavItem
import app.channels.ui.FavouriteInteractor
import app.channels.ui.FavouriteStateViewModel
import app.channels.ui.FavouritesRepository
import app.content.ContentType
import app.content.ItemHolder
import app.content.SingleFullData
import app.contentlist.DataViewItem
import app.contentlist.FavChip
import app.contentlist.FavContentItem
import app.contentlist.ThemeViewItem
import app.recycler.ListItem
import backend.StandInBackend
import com.google.gson.Gson
import com.ixmevo.surf.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.bigcontent.BigRecommend
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The favourites, last-seen and preview view models from the app's Koin graph over Room. */
@RunWith(RobolectricTestRunner::class)
class FavouritesViewModelsTest {

    private lateinit var koin: Koin
    private var backend: StandInBackend? = null

    @Before
    fun setUp() {
        koin = GlobalContext.get()
    }

    @After
    fun tearDown() {
        koin.get<AppDatabase>().close()
        stopKoin()
        backend?.stop()
        System.clearProperty("surf.api.url")
    }

    private fun content(title: String, code: String) = Gson().toJson(
        SingleFullData(title, "", code, "", code, null, emptyList(), code, code, code, 0, 0, "", null, null, false)
    )

    /** Observes [data] and waits, idling the main looper, until its value passes [check]. */
    private fun <T> waitFor(data: LiveData<T>, check: (T) -> Boolean): T {
        data.observeForever { }
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { if (check(it)) return it }
            Thread.sleep(20)
        }
        throw AssertionError("last value: ${data.value}")
    }

    private fun titles(items: List<ListItem>) = items.map { (it as? FavContentItem)?.title ?: it }

    @Test
    fun favouritesGetAChipPerTypeAndUndoRestoresARemovedItem() {
        runBlocking {
            val interactor = koin.get<FavouriteInteractor>()
            interactor.needToAdd("1", ContentType.CHANNEL, content("Channel one", "chan1"))
            interactor.needToAdd("2", ContentType.STICKER, content("Sticker two", "pack2"))
        }
        val vm = koin.get<FavViewModel>()
        waitFor(vm.categories) { it == listOf(FavChip(ContentType.CHANNEL, true), FavChip(ContentType.STICKER, false)) }
        waitFor(vm.related) { titles(it) == listOf("Channel one") }

        runBlocking { vm.getMoreAsync(ContentType.STICKER) }
        waitFor(vm.related) { titles(it) == listOf("Sticker two") }

        vm.removeFavClick("2", ContentType.STICKER)
        val removed = waitFor(vm.selectedEntry) { true }
        // With no stickers left the chips fall back to the channels.
        waitFor(vm.categories) { it == listOf(FavChip(ContentType.CHANNEL, true)) }
        val dao = koin.get<FavouritesRepository>().dao
        assertNull(runBlocking { dao.find(ContentType.STICKER.string(), "2") })

        vm.restoreFavourite(removed)
        waitFor(vm.categories) { it.size == 2 }
        assertEquals(removed, runBlocking { dao.find(ContentType.STICKER.string(), "2") })
    }

    @Test
    fun anOpenedItemIsListedUnderTodayAndItsStarAddsThenRemovesTheFavourite() {
        // What the content page calls when it opens.
        koin.get<FavouriteStateViewModel>().addToLastSeen("7", ContentType.CHANNEL, content("Seen channel", "seen"))
        // Saved before the list first loads: an empty list would go for recommendations.
        val lastSeen = koin.get<LastSeenRepository>().lastSeenDao
        repeat(100) { if (runBlocking { lastSeen.find("7", ContentType.CHANNEL.string()) }.isEmpty()) Thread.sleep(20) }
        val vm = koin.get<LastSeenViewModel>()
        val today = SimpleDateFormat("dd MMMM", Locale.getDefault()).format(Date())
        waitFor(vm.itemData) { titles(it) == listOf(DataViewItem(today), "Seen channel") }

        val dao = koin.get<FavouritesRepository>().dao
        runBlocking { vm.handleFavClick("7", ContentType.CHANNEL) }
        assertEquals(FavItem("7", ContentType.CHANNEL.string(), content("Seen channel", "seen")), runBlocking { dao.find(ContentType.CHANNEL.string(), "7") })
        waitFor(vm.itemData) { (it[1] as FavContentItem).favourite }
        runBlocking { vm.handleFavClick("7", ContentType.CHANNEL) }
        assertNull(runBlocking { dao.find(ContentType.CHANNEL.string(), "7") })
    }

    @Test
    fun thePreviewTogglesAThemesFavouriteAndListsItAsSeen() {
        val theme = ThemeViewItem(ItemHolder("9", "Dark theme", "p1", ContentType.THEME, themeCode = "dark"), "p1", "p2", false)
        val preview = koin.get<FavouriteStateViewModel>()
        preview.init(ContentType.THEME, "9")
        waitFor(preview.favouriteState) { !it }
        preview.addToLastSeen(theme)
        val lastSeen = koin.get<LastSeenRepository>().lastSeenDao
        repeat(100) { if (runBlocking { lastSeen.find("9", ContentType.THEME.string()) }.isEmpty()) Thread.sleep(20) }
        preview.toggleFav(ContentType.THEME, "9", theme)
        waitFor(preview.favouriteState) { it }
        assertNotNull(runBlocking { koin.get<FavouritesRepository>().dao.find(ContentType.THEME.string(), "9") })

        val seen = waitFor(koin.get<LastSeenViewModel>().itemData) { it.size == 2 }
        assertEquals(theme.copy(favourite = true), seen[1])
        val favouritesScreen = koin.get<FavViewModel>()
        waitFor(favouritesScreen.categories) { it == listOf(FavChip(ContentType.THEME, true)) }
        assertEquals(listOf(theme.copy(favourite = true)), waitFor(favouritesScreen.related) { it.isNotEmpty() })
    }

    @Test
    fun withoutFavouritesThePlaceholderIsFollowedByRecommendations() {
        backend = StandInBackend.start(0).also { System.setProperty("surf.api.url", it.baseUrl()) }
        val vm = koin.get<FavViewModel>()
        waitFor(vm.categories) { it.isEmpty() }
        val items = waitFor(vm.related) { it.isNotEmpty() }
        assertEquals(EmptyContentItem(com.ixmevo.surf.R.drawable.ic_plug_favourites, com.ixmevo.surf.R.string.empty_fav), items[0])
        assertEquals(
            listOf(ContentType.CHANNEL, ContentType.STICKER, ContentType.CHAT, ContentType.BOT, ContentType.THEME, ContentType.GAME),
            items.drop(1).map { (it as? BigRecommend)?.contentType ?: (it as app.holder.SmallRecommendItem).contentType }
        )
    }
}
