package app.channels.ui

import android.net.Uri
import android.os.Looper
import app.content.ContentType
import app.files.BitmapSaver
import app.httpcache.HttpCacheStore
import backend.StandInBackend
import com.ixmevo.surf.contentprovider.StickerContentProvider
import com.ixmevo.surf.database.AppDatabase
import com.ixmevo.surf.database.InMemoryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The content page's loading and favourite jobs through the app's Koin graph and the stand-in
 * backend, and the WhatsApp sticker provider over the pack files. The page itself
 * (src/test/pending/.../SingleContentFragmentTest.kt) joins with ProfileFragment.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelPageDataTest {

    private lateinit var backend: StandInBackend
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        backend = StandInBackend.start(0)
        System.setProperty("surf.api.url", backend.baseUrl())
        koin = GlobalContext.get()
    }

    @After
    fun tearDown() {
        koin.get<AppDatabase>().close()
        koin.get<InMemoryDatabase>().close()
        stopKoin()
        backend.stop()
        System.clearProperty("surf.api.url")
    }

    /** The jobs post their results to the main thread. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pageLoadsItemAndRelatedAndFavouriteToggles() = runBlocking {
        val vm = ChannelViewModel(koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
        InitChannelJob(vm, ContentType.GAME, "701")(); idle()
        val (game, related) = vm.content.value!!
        assertEquals("Chess Duel" to false, game.title to vm.isFavourite.value)
        // same category and language, most subscribed first, the item itself left out
        assertEquals(listOf("702", "703"), (related.single() as RelatedViewItem).items.map { it.category.id })
        HandleFavouriteClickJob(vm, "701", ContentType.GAME, game)(); idle()
        assertTrue(vm.isFavourite.value!!)
        InitChannelJob(vm, ContentType.GAME, "701")(); idle()
        assertTrue(vm.isFavourite.value!!)
        HandleFavouriteClickJob(vm, "701", ContentType.GAME, game)(); idle()
        assertNull(koin.get<HttpCacheStore>().find("game", "701"))
    }

    @Test
    fun providerServesThePackFilesAndRefusesOthers() {
        val context = RuntimeEnvironment.getApplication()
        val png = File(context.cacheDir, "s.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        listOf("tray.webp", "0.webp", "1.webp", "2.webp").forEach { BitmapSaver.save(png, context, it, "cats", 100) }
        val provider = Robolectric.setupContentProvider(StickerContentProvider::class.java, "com.ixmevo.surf.stickercontentprovider")
        Thread.sleep(200)
        val base = "content://com.ixmevo.surf.stickercontentprovider"
        provider.query(Uri.parse("$base/metadata/cats_3"), null, null, null, null).use {
            it.moveToFirst()
            assertEquals("cats_tray.webp", it.getString(it.getColumnIndexOrThrow("sticker_pack_icon")))
        }
        val files = provider.query(Uri.parse("$base/stickers/cats_3"), null, null, null, null).use {
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
        }
        assertEquals(listOf("cats_0.webp", "cats_1.webp", "cats_2.webp"), files)
        assertTrue(provider.openAssetFile(Uri.parse("$base/stickers_asset/cats_3/cats_1.webp"), "r")!!.length > 0)
        assertNull(provider.openAssetFile(Uri.parse("$base/x/..%2Fshared_prefs"), "r"))
        try {
            provider.query(Uri.parse("$base/other"), null, null, null, null)
            throw AssertionError("unknown uri answered")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
