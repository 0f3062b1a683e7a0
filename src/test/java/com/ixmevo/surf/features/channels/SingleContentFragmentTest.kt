/*
 * Opens SingleContentFragment for backend items through MainActivity.open and waits until its view
 * model holds both content and favourite state. The tests then check the bound views, the
 * related-items adapter, favourites in storage, the sticker share file in the cache, the
 * interstitial counter and the sticker content provider. Both databases from Koin are closed after
 * each test.
 */
package com.ixmevo.surf.features.channels

import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.channels.ui.AudioViewHolder
import app.channels.ui.DescriptionItem
import app.channels.ui.DescriptionName
import app.channels.ui.RelatedViewItem
import app.channels.ui.StickerListViewHolder
import app.channels.ui.Stickers
import app.content.ContentType
import app.content.ItemHolder
import app.httpcache.HttpCacheStore
import com.appodeal.ads.Appodeal
import com.ixmevo.surf.R
import com.ixmevo.surf.contentprovider.StickerContentProvider
import com.ixmevo.surf.database.AppDatabase
import com.ixmevo.surf.database.InMemoryDatabase
import com.ixmevo.surf.main.ui.activities.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.telegram.ui.Components.RLottieImageView
import testing.StandInAppTest

/** The content page and the WhatsApp sticker export, opened from the app's start, on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SingleContentFragmentTest : StandInAppTest() {

    private lateinit var koin: Koin
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        koin = GlobalContext.get()
        activity = launchApp()
    }

    @After
    fun closeDatabases() {
        koin.get<AppDatabase>().close()
        koin.get<InMemoryDatabase>().close()
    }

    private fun waitFor(condition: () -> Boolean) {
        var met = false
        // The return value of idleUntil is not used. met keeps the last evaluation, so a timeout
        // with the condition false ends in an AssertionError.
        idleUntil { condition().also { met = it } }
        if (!met) throw AssertionError("condition not reached")
    }

    private fun open(id: String, type: ContentType): SingleContentFragment {
        val fragment = activity.open(SingleContentFragment(ItemHolder(id, type)))
        // Waits for both values, so tests can read the favourite flag and the bound views as soon
        // as open returns.
        waitFor { fragment.viewModel.content.value != null && fragment.viewModel.isFavourite.value != null }
        return fragment
    }

    @Test
    fun channelPageShowsItsDataAndRelatedItemsAndTogglesFavourite() {
        val page = open("701", ContentType.GAME)
        assertEquals("Chess Duel", page.viewBinding.name.text.toString())
        // Reads the description adapter's current list. Each entry is a DescriptionItem with a
        // name and an additional value.
        val rows = (page.viewBinding.descr.adapter as app.recycler.GenericListAdapter<*>).currentList.map { it as DescriptionItem }
        assertEquals(listOf(page.getString(R.string.subscribers), page.getString(R.string.category), page.getString(R.string.language_channel)), rows.map { it.name })
        // rows[0] is subscribers and rows[2] is language. The category value is not checked.
        assertEquals(listOf("60K", "EN"), listOf(rows[0].additional, rows[2].additional))
        val list = page.relatedAdapter.currentList
        assertEquals("Play chess with friends", (list.first() as DescriptionName).text)
        // same category and language, most subscribed first
        assertEquals(listOf("702", "703"), (list.last() as RelatedViewItem).items.map { it.category.id })

        // Here find takes a type string and an id, and a non-null result means the favourite was
        // stored.
        val dao = koin.get<HttpCacheStore>()
        page.viewBinding.favorite.performClick()
        waitFor { page.viewModel.isFavourite.value == true }
        assertNotNull(runBlocking { dao.find("game", "701") })
        // the state is read back from Room when the page opens again
        assertEquals(true, open("701", ContentType.GAME).viewModel.isFavourite.value)
        // The second open put a new page in the nav host, so the star is looked up on the fragment
        // there now. Tapping it removes the favourite.
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.requireView().findViewById<View>(R.id.favorite).performClick()
        waitFor { runBlocking { dao.find("game", "701") } == null }
    }

    @Test
    fun aChannelPageNeedsOneBackToLeave() {
        open("101", ContentType.CHANNEL)
        activity.onBackPressed()
        idle()
        // One back press must leave, so the nav host no longer holds a SingleContentFragment.
        assertFalse(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is SingleContentFragment)
    }

    /** Opens pack 301 (4 stickers), taps its sticker [index] and waits for the preview to count it. */
    private fun tapSticker(index: Int): SingleContentFragment {
        val page = open("301", ContentType.STICKER)
        // The index of the Stickers item in the related list, which is also the adapter position
        // of the grid's view holder.
        val pack = page.relatedAdapter.currentList.indexOfFirst { it is Stickers }
        val grid = { page.viewBinding.description.findViewHolderForAdapterPosition(pack)?.itemView as RecyclerView? }
        // The holder can be missing before layout, hence the safe calls. The wait ends when the
        // grid shows all 4 stickers.
        waitFor { grid()?.childCount == 4 }
        grid()!!.getChildAt(index).performClick()
        // count_of_count gets the position counted from 1 and the total, so index 2 gives 3 and 4.
        waitFor { page.viewBinding.stickerPosition.text == page.getString(R.string.count_of_count, "${index + 1}", "4") }
        return page
    }

    @Test
    fun theTappedStickerIsTheOneThePreviewCountsAndShares() {
        val page = tapSticker(2)
        val pack = page.relatedAdapter.currentList.indexOfFirst { it is Stickers }

        // Moves the main-looper clock on 2 seconds so the share tap is not treated as a repeat
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        page.viewBinding.shareIcon.performClick()
        // peek leaves the started activity queued. Its presence only marks the share as finished.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val third = (page.relatedAdapter.currentList[pack] as Stickers).items[2].url
        // The file written to the cache as sticker.webp must match the third sticker's download
        // byte for byte.
        assertArrayEquals(java.net.URL(third).readBytes(), java.io.File(activity.cacheDir, "sticker.webp").readBytes())
    }

    @Test
    fun theFirstStickersPositionTextFitsItsWidth() {
        val position = tapSticker(0).viewBinding.stickerPosition
        // laid out as wide as "1 of 4" needs, whenever its text is set
        assertTrue(position.paint.measureText(position.text.toString()) <= position.width - position.totalPaddingLeft - position.totalPaddingRight)
    }

    @Test
    fun missingOptionalFieldsDropTheirRows() {
        // game 703 has no subscribers and no description
        val page = open("703", ContentType.GAME)
        val rows = (page.viewBinding.descr.adapter as app.recycler.GenericListAdapter<*>).currentList.map { (it as DescriptionItem).name }
        // With no subscribers row, only category and language remain, in that order.
        assertEquals(listOf(page.getString(R.string.category), page.getString(R.string.language_channel)), rows)
        // With no description there is no DescriptionName item.
        assertTrue(page.relatedAdapter.currentList.none { it is DescriptionName })
    }

    @Test
    fun audioStickerPageListsStoredAudioStickersItsOwnFirst() {
        runBlocking {
            val favourites = koin.get<app.channels.ui.FavouriteInteractor>()
            // 402 is stored before 401, yet the page for 401 must list its own sticker first.
            favourites.needToAdd("402", ContentType.AUDIO_STICKER, """{"contentId":"402","path":"http://h/402.mp3","title":"Sad Trombone","photo":""}""")
            favourites.needToAdd("401", ContentType.AUDIO_STICKER, """{"contentId":"401","path":"http://h/401.mp3","title":"Ba Dum Tss","photo":""}""")
        }
        val page = open("401", ContentType.AUDIO_STICKER)
        // Waits again, since the related list fills after the page's content is set.
        waitFor { page.relatedAdapter.currentList.size == 2 }
        assertEquals(listOf("Ba Dum Tss", "Sad Trombone"), page.relatedAdapter.currentList.map { (it as app.channels.ui.AudioViewItem).title })
        // The goTo view is hidden on an audio-sticker page.
        assertEquals(View.GONE, page.viewBinding.goTo.visibility)
    }

    @Test
    fun anAudioStickerPageListsItselfWhichPlaysAndItsStarStoresIt() {
        val page = open("401", ContentType.AUDIO_STICKER)
        val list = page.viewBinding.description
        // With no stored favourites, the list shows only the page's own sticker.
        waitFor { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("Ba Dum Tss", row.findViewById<TextView>(R.id.title).text.toString())
        val file = (page.relatedAdapter.currentList.single() as app.channels.ui.AudioViewItem).path
        // Registers playback info for that exact source, 1000 ms long with no preparation delay,
        // so the shadow player can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), ShadowMediaPlayer.MediaInfo(1000, 0))
        row.findViewById<View>(R.id.play_container).performClick()
        // AudioViewHolder keeps the playing URL and player as shared state, checked straight after
        // the click.
        assertTrue(AudioViewHolder.playingUrl == file && AudioViewHolder.mediaPlayer!!.isPlaying)

        row.findViewById<View>(R.id.add_to_favourite).performClick()
        // The row's star stores the audio sticker under type audiosticker and id 401.
        waitFor { runBlocking { koin.get<HttpCacheStore>().find("audiosticker", "401") } != null }
    }

    @Test
    fun animatedPackPageDecodesItsStickers() {
        val list = open("302", ContentType.STICKER).viewBinding.description
        // A 480 by 4000 layout attaches the rows, including the sticker grid.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        // single fails unless exactly one attached row is held by a StickerListViewHolder.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { list.getChildViewHolder(it) is StickerListViewHolder } as RecyclerView
        val stickers = (0 until row.childCount).map { row.getChildAt(it).findViewById<RLottieImageView>(R.id.animated_sticker) }
        assertEquals(3, stickers.size)
        // each sticker's .tgs is downloaded, un-gzipped and parsed into the animation the view plays
        waitFor { stickers.all { it.composition != null } }
    }

    @Test
    fun interstitialShowsOnEveryThirdOpeningWithALoadedAd() {
        open("101", ContentType.CHANNEL)
        assertEquals(0, Appodeal.showCount)
        // The ad is initialised and marked loaded only after the first opening, so the counting
        // below starts with a loaded ad.
        Appodeal.initialize(activity, "key", Appodeal_INTERSTITIAL, true)
        Appodeal.markLoaded(Appodeal_INTERSTITIAL)
        val shown = Appodeal.showCount
        open("102", ContentType.CHANNEL)
        open("101", ContentType.CHANNEL)
        // Two openings after the ad is marked loaded show nothing.
        assertEquals(shown, Appodeal.showCount)
        open("102", ContentType.CHANNEL)
        // The third opening after that point shows exactly one ad.
        assertEquals(shown + 1, Appodeal.showCount)
        assertEquals(Appodeal_INTERSTITIAL, Appodeal.lastShownType)
    }

    @Test
    fun stickerPackGoesToWhatsAppThroughTheProvider() {
        // With this package installed, the page is expected to show the export container and start
        // the enable-pack intent.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val page = open("301", ContentType.STICKER)
        assertEquals(4, (page.relatedAdapter.currentList.single { it is Stickers } as Stickers).items.size)
        assertEquals(View.VISIBLE, page.viewBinding.stickerShareContainer.visibility)
        // a click within a second of boot counts as a repeat
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        page.viewBinding.whatsApp.performClick()
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // nextStartedActivityForResult takes the entry off the queue, so it is kept in started
        // once found.
        waitFor { started = shadowOf(activity).nextStartedActivityForResult; started != null }
        val intent = started!!.intent
        val packId = intent.getStringExtra("sticker_pack_id")!!
        assertEquals("happycats_4" to "com.whatsapp.intent.action.ENABLE_STICKER_PACK", packId to intent.action)

        // Registers the provider under its authority, so both resolver queries and direct
        // openAssetFile calls reach it.
        val provider = Robolectric.setupContentProvider(StickerContentProvider::class.java, "com.ixmevo.surf.stickercontentprovider")
        val resolver = activity.contentResolver
        resolver.query(Uri.parse("content://com.ixmevo.surf.stickercontentprovider/metadata/$packId"), null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals(packId, it.getString(it.getColumnIndexOrThrow("sticker_pack_identifier")))
            assertEquals("happycats_tray.webp", it.getString(it.getColumnIndexOrThrow("sticker_pack_icon")))
        }
        val files = resolver.query(Uri.parse("content://com.ixmevo.surf.stickercontentprovider/stickers/$packId"), null, null, null, null)!!.use {
            // Reads column 0 of each row until the cursor runs out, which gives the sticker file
            // names in order.
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
        }
        assertEquals(listOf("happycats_0.webp", "happycats_1.webp", "happycats_2.webp", "happycats_3.webp"), files)
        (files + "happycats_tray.webp").forEach {
            // Every sticker and the tray icon must open with a non-empty descriptor.
            val fd = provider.openAssetFile(Uri.parse("content://com.ixmevo.surf.stickercontentprovider/stickers_asset/$packId/$it"), "r")
            assertTrue(it, fd != null && fd.length != 0L)
        }
        // only files of the share dir are served, and an unknown query is refused
        assertNull(provider.openAssetFile(Uri.parse("content://com.ixmevo.surf.stickercontentprovider/x/..%2Fshared_prefs"), "r"))
        // An unknown path must throw IllegalArgumentException. Reaching the next line means the
        // provider answered it.
        try {
            resolver.query(Uri.parse("content://com.ixmevo.surf.stickercontentprovider/other"), null, null, null, null)
            throw AssertionError("unknown uri answered")
        } catch (expected: IllegalArgumentException) {
        }
    }

    private companion object {
        /**
         * The ad-type value used both to initialise and to compare with the type last shown.
         */
        const val Appodeal_INTERSTITIAL = 3
    }
}
