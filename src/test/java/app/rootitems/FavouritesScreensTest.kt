/*
 * Drives the favourites and last-seen screens of the running app. Each test seeds Room through
 * objects from the Koin graph, opens the screen as a user would and idles the main looper until
 * the view tree shows the expected texts. Small helpers open the screen on a tab, flatten a view
 * tree into its texts in child order and pick the row holding a text, so the assertions compare
 * visible strings. The Koin-provided database is closed after every test.
 */
package app.rootitems

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.channels.ui.FavouriteInteractor
import app.channels.ui.FavouriteStateViewModel
import app.channels.ui.FavouritesRepository
import app.content.ContentType
import app.content.ItemHolder
import app.content.SingleFullData
import app.contentlist.ThemeViewItem
import com.google.gson.Gson
import com.ixmevo.surf.R
import com.ixmevo.surf.database.AppDatabase
import com.ixmevo.surf.features.channels.PreviewDialog
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.rootitems.FavouriteFragment
import com.ixmevo.surf.features.rootitems.LastSeenFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.google.android.material.tabs.TabLayout
import com.ixmevo.surf.features.rootitems.FavFragment
import com.ixmevo.surf.main.ui.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import testing.StandInAppTest

/**
 * Favourites, last seen and the theme preview, reached from the app's start, through the app's Koin graph and Room.
 */
@RunWith(RobolectricTestRunner::class)
class FavouritesScreensTest : StandInAppTest() {

    /**
     * A getter, so each use reads the global Koin context current at that moment rather than one
     * fixed when the test instance is built.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun closeDatabase() {
        // Closes the Room database after each test so it does not stay open into the next one.
        koin.get<AppDatabase>().close()
    }

    /**
     * Serialises a SingleFullData to JSON with the given title and reuses code in several
     * positional fields. The resulting string is the content stored with favourite and last-seen
     * rows, and its title is what the lists show.
     */
    private fun content(title: String, code: String) = Gson().toJson(
        SingleFullData(title, "", code, "", code, null, emptyList(), code, code, code, 0, 0, "", null, null, false)
    )

    /** The app started and its Favourites opened from the toolbar's star, on the given tab. */
    private fun favourites(tab: Int = 0, activity: MainActivity = launchApp()): Pair<MainActivity, View> {
        activity.findViewById<View>(R.id.favorite).performClick()
        // Runs pending main-looper work so the navigation has taken effect before the nav host is
        // queried on the next line.
        idle()
        // The cast throws if the star led anywhere but FavouriteFragment, which fails the test at
        // this point.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as FavouriteFragment
        // The !! fails if the tab layout has no tab at that index, and clicking the tab's view
        // selects it as a tap would.
        screen.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.view.performClick()
        idle()
        // Tab 0 maps to the favourites page, and every other index is treated as last seen.
        val page = if (tab == 0) FavFragment::class.java else LastSeenFragment::class.java
        // first throws if the child fragment manager holds no page of that class yet. The activity
        // is returned too, so callers can reach its strings and window.
        return activity to screen.childFragmentManager.fragments.first { page.isInstance(it) }.requireView()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Keeps idling with a limit of 6_000 while the condition is false.
        idleUntil(6_000, condition)
        // idleUntil can return without the condition holding, so it is checked again here and a
        // miss becomes a plain AssertionError instead of a vaguer failure later.
        if (!condition()) throw AssertionError("condition not reached")
    }

    /**
     * Walks depth-first in child order: a TextView gives its text, a ViewGroup gives its
     * children's texts and any other view gives nothing. A RecyclerView therefore yields only the
     * texts of its attached rows, so a chip list with two chips gives [channels, stickers].
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the direct child (an attached row) whose subtree shows exactly this text. first
     * throws when no attached row has it, so callers wait for the text before calling this.
     */
    private fun rowWith(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    /** The item showing [text] in the horizontal list of the section that holds it. */
    private fun sectionItemWith(list: RecyclerView, text: String): View =
        rowWith(rowWith(list, text).findViewById(R.id.sub_items), text)

    @Test
    fun favouritesShowAChipPerTypeAndUndoRestoresARemovedItem() {
        // The seeding runs before launch inside runBlocking, so the rows are stored before the
        // screen first reads them.
        runBlocking {
            val interactor = koin.get<FavouriteInteractor>()
            // needToAdd toggles: for an id and type not yet stored it adds the row. Two different
            // types here should give two chips.
            interactor.needToAdd("1", ContentType.CHANNEL, content("Channel one", "chan1"))
            interactor.needToAdd("2", ContentType.STICKER, content("Sticker two", "pack2"))
            // Something seen keeps the last-seen tab off its recommendations.
            koin.get<LastSeenRepository>().lastSeenDao.saveItem(LastSeenItem("1", ContentType.CHANNEL.string(), System.currentTimeMillis(), content("Channel one", "chan1")))
        }
        // Tab 0, the favourites page.
        val (activity, page) = favourites()
        // These are lambdas so each check looks the view up again. chips() can be null at first,
        // which the wait below allows for.
        val chips = { page.findViewById<RecyclerView>(R.id.category) }
        val list = { page.findViewById<RecyclerView>(R.id.fav_content) }
        val channels = activity.getString(R.string.channels)
        val stickers = activity.getString(R.string.stickers)
        // Expects one chip per stored type, channels before stickers, with the channel item listed
        // before any chip is tapped.
        waitFor { chips() != null && texts(chips()) == listOf(channels, stickers) && "Channel one" in texts(list()) }

        // Tapping the stickers chip switches the list to sticker favourites.
        rowWith(chips(), stickers).performClick()
        waitFor { "Sticker two" in texts(list()) }

        // The row's star removes the favourite. The wait below expects the snackbar's undo action
        // and the stickers chip to disappear, since no sticker is left.
        rowWith(list(), "Sticker two").findViewById<View>(R.id.add_to_favourite).performClick()
        // The undo button is found on the window's decor view through the material library's id
        // for a snackbar action.
        val undo = { activity.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action) }
        waitFor { undo() != null && texts(chips()) == listOf(channels) }
        val dao = koin.get<FavouritesRepository>().dao
        // Checks that the removal reached Room and not only the list.
        assertNull(runBlocking { dao.find(ContentType.STICKER.string(), "2") })

        // Undo re-inserts the removed row, which brings the stickers chip back. containsAll keeps
        // the check independent of the chip order after the restore.
        undo().performClick()
        waitFor { texts(chips()).containsAll(listOf(channels, stickers)) }
        assertNotNull(runBlocking { dao.find(ContentType.STICKER.string(), "2") })
    }

    @Test
    fun anOpenedItemShowsInLastSeenUnderTodayAndItsStarAddsThenRemovesTheFavourite() {
        // A seen channel, stored as the content page stores it.
        koin.get<FavouriteStateViewModel>().addToLastSeen("7", ContentType.CHANNEL, content("Seen channel", "seen"))
        // Tab 1 is last seen, and its page view is the RecyclerView itself, hence the cast below.
        val (_, page) = favourites(tab = 1)
        val list = { page as RecyclerView }
        // Seen items sit under a day header built with the pattern dd MMMM in the default locale.
        // The list must show that header and then the title.
        val today = SimpleDateFormat("dd MMMM", Locale.getDefault()).format(Date())
        waitFor { texts(list()) == listOf(today, "Seen channel") }

        val dao = koin.get<FavouritesRepository>().dao
        // The first tap on the row's star adds channel 7 as a favourite, and the wait polls Room
        // until the row exists.
        rowWith(list(), "Seen channel").findViewById<View>(R.id.add_to_favourite).performClick()
        waitFor { runBlocking { dao.find(ContentType.CHANNEL.string(), "7") } != null }
        // The row is looked up again because the earlier view may have been rebound. A second tap
        // removes the same favourite.
        rowWith(list(), "Seen channel").findViewById<View>(R.id.add_to_favourite).performClick()
        waitFor { runBlocking { dao.find(ContentType.CHANNEL.string(), "7") } == null }
    }

    @Test
    fun aStoredAudioStickerIsListedInFavourites() {
        // This JSON holds audio-sticker fields instead of a SingleFullData, and its title is what
        // the favourites list must show.
        runBlocking { koin.get<FavouriteInteractor>().needToAdd("401", ContentType.AUDIO_STICKER, """{"contentId":"401","path":"http://h/401.mp3","title":"Ba Dum Tss","photo":""}""") }
        val (_, page) = favourites()
        waitFor { "Ba Dum Tss" in texts(page.findViewById(R.id.fav_content)) }
    }

    @Test
    fun anOpenedChannelIsListedInLastSeen() {
        // Starts at the first screen and waits for the recommendation sections to show the
        // channel's title.
        val activity = launchApp()
        val sections = { activity.findViewById<RecyclerView>(R.id.recommendation_list) }
        waitFor { "World News Daily" in texts(sections()) }
        sectionItemWith(sections(), "World News Daily").performClick()
        val page = { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? SingleContentFragment }
        // The content page counts as loaded once its view model holds content. Only then does the
        // test leave it and expect the channel to be recorded as seen.
        waitFor { page()?.viewModel?.content?.value != null }
        activity.onBackPressed()
        // The same activity is reused, so last seen is read from the app instance where the page
        // was opened.
        val (_, seen) = favourites(tab = 1, activity = activity)
        val today = SimpleDateFormat("dd MMMM", Locale.getDefault()).format(Date())
        // Exactly one header and one title, because the opened channel is the only seen item in
        // this test.
        waitFor { texts(seen) == listOf(today, "World News Daily") }
    }

    @Test
    fun aThemeChipOpensThePreviewWithItsScreenshotsShown() {
        val (_, page) = favourites()
        val list = { page.findViewById<RecyclerView>(R.id.fav_content) }
        // No favourites are seeded, so the page shows its empty state with recommendations, and 7
        // is the item count it reaches.
        waitFor { list().adapter?.itemCount == 7 }
        // Scrolling to position 5 attaches the section that holds the theme, so its texts enter
        // the view tree.
        list().scrollToPosition(5)
        waitFor { "Midnight Blue" in texts(list()) }
        // Tapping the theme item opens the preview dialog, and idle lets it show before
        // ShadowDialog fetches it.
        sectionItemWith(list(), "Midnight Blue").performClick()
        idle()
        // The first child of ViewPager2 is its internal RecyclerView. The wait needs a page that
        // is attached and measured with a non-zero height.
        val pages = ShadowDialog.getLatestDialog().findViewById<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
        waitFor { pages.childCount > 0 && pages.getChildAt(0).height > 0 }
    }

    @Test
    fun thePreviewOfAThemeTogglesItsFavourite() {
        // Theme 9 is built in place with two preview paths, so the dialog is shown without going
        // through any list.
        val theme = ThemeViewItem(ItemHolder("9", "Dark theme", "p1", ContentType.THEME, themeCode = "dark"), "p1", "p2", false)
        // Uses a bare controller instead of launchApp so the activity can be recreated below.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        PreviewDialog.show(theme, controller.get().supportFragmentManager)
        idle()
        // Looked up by tag on every call, because after recreation a new PreviewDialog instance
        // holds the view.
        val star = { (controller.get().supportFragmentManager.findFragmentByTag(PreviewDialog::class.java.simpleName) as PreviewDialog).requireView().findViewById<ImageView>(R.id.favorite) }
        // The shadow drawable's resource id tells which icon is set: ic_fav_content while not a
        // favourite, ic_fav_act_content once it is.
        waitFor { shadowOf(star().drawable).createdFromResId == R.drawable.ic_fav_content }

        star().performClick()
        waitFor { shadowOf(star().drawable).createdFromResId == R.drawable.ic_fav_act_content }
        // The stored content is the theme as JSON, and decoding it with Gson must give an equal
        // ThemeViewItem.
        val saved = runBlocking { koin.get<FavouritesRepository>().dao.find(ContentType.THEME.string(), "9") }
        assertEquals(theme, Gson().fromJson(saved!!.content, ThemeViewItem::class.java))

        // Rotated, the preview comes back for the same theme.
        controller.recreate()
        // After recreation the restored dialog must read the favourite state again and show the
        // active star.
        waitFor { shadowOf(star().drawable).createdFromResId == R.drawable.ic_fav_act_content }
    }

    @Test
    fun withoutFavouritesThePlaceholderIsFollowedByRecommendations() {
        val (activity, page) = favourites()
        val list = { page.findViewById<RecyclerView>(R.id.fav_content) }
        // With nothing stored, the first text is the empty-favourites message and the adapter
        // holds 7 items.
        waitFor { list().adapter?.itemCount == 7 && texts(list()).firstOrNull() == activity.getString(R.string.empty_fav) }
        list().scrollToPosition(1)
        waitFor { activity.getString(R.string.channels) in texts(list()) }
        // With no favourite types there are no chips to show, so the chip row must be hidden.
        assertFalse(page.findViewById<View>(R.id.category).isShown)
    }
}
