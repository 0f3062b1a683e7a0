/*
 * Opens the profile screen in the launched app, taps its rows by label, and checks the intent each
 * row starts through Robolectric's shadow activity and package manager. install and handle change
 * what the package manager reports, so a test can run a row first without a matching app and then
 * with one. started pops the next started intent, so checks must read intents in the order the
 * taps made them.
 */
package app.profile

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.ixmevo.surf.R
import com.ixmevo.surf.features.languages.LanguageFragment
import com.ixmevo.surf.features.profile.ProfileFragment
import com.ixmevo.surf.main.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandInAppTest

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest : StandInAppTest() {

    private lateinit var host: MainActivity

    /** The profile as the app opens it: the toolbar's profile item on the Recommendations tab. */
    @Before
    fun openProfile() {
        host = launchApp()
        // Fires the toolbar's profile item, as a tap would, on the fragment shown in
        // nav_root_frame.
        host.rootFragment.childFragmentManager.findFragmentById(R.id.nav_root_frame)!!.requireView()
            .findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.profile, 0)
        idle()
    }

    private fun tap(text: Int) {
        // The profile is taken as the activity's last fragment, so tap only works while it is on
        // top.
        val list = (host.supportFragmentManager.fragments.last() as ProfileFragment).requireView().findViewById<RecyclerView>(R.id.list)
        // Measuring and laying out at 1080 by 4000 px makes the list create its rows, so their
        // views can be searched.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val label = host.getString(text)
        // Searches every view under each row for a TextView whose text equals the label. first
        // throws if no row shows it; the label's parent then gets the click.
        val cell = (0 until list.childCount).flatMap { g -> (list.getChildAt(g) as android.view.ViewGroup).allViews() }
            .first { it is TextView && it.text == label }
        (cell.parent as android.view.View).performClick()
        idle()
    }

    /**
     * Lists the view and all its descendants depth-first, each parent before its children.
     */
    private fun android.view.View.allViews(): List<android.view.View> =
        listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

    private fun started(): Intent = shadowOf(host).nextStartedActivity

    /**
     * Registers the package as installed, with no activities attached.
     */
    private fun install(packageName: String) =
        shadowOf(host.packageManager).installPackage(PackageInfo().also { it.packageName = packageName })

    /**
     * Makes intents matching this one resolve to an activity named A in packageName, so
     * resolveActivity finds a handler.
     */
    private fun handle(intent: Intent, packageName: String) = shadowOf(host.packageManager)
        .addResolveInfoForIntent(intent, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().also { it.packageName = packageName; it.name = "A" }
        })

    /** The profile rows start their intents: the friend chooser, and Telegram's web page without Telegram. */
    @Test
    fun rowsStartTheirIntents() {
        // Send to friend goes through a chooser; the wrapped text is share_text with the store
        // link filled in.
        tap(R.string.send_friend)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(host.getString(R.string.share_text, "https://play.google.com/store/apps/details?id=" + host.packageName),
            shared.getStringExtra(Intent.EXTRA_TEXT))

        tap(R.string.write_developer)
        // With no Telegram package installed, the developer row opens the web link.
        assertEquals(Uri.parse("http://www.telegram.me/ExampleHelpDesk"), started().data)

        tap(R.string.change_language)
        // Change language puts LanguageFragment on top of the activity's fragments.
        assertTrue(host.supportFragmentManager.fragments.last() is LanguageFragment)
    }

    @Test
    fun telegramInstalledOpensTheBotLink() {
        install("org.telegram.messenger")
        tap(R.string.write_developer)
        // Once the Telegram package is installed, the same row opens the tg: resolve link instead.
        assertEquals(Uri.parse("tg://resolve?domain=ExampleHelpDesk"), started().data)
    }

    /** Without the network's app the web share page opens; with it, the text goes to that app. */
    @Test
    fun socialShareUsesTheAppElseTheWeb() {
        tap(R.string.in_vk)
        val link = "https://play.google.com/store/apps/details?id=" + host.packageName
        // No VK app resolves the send, so the web share page gets the link URL-encoded into its
        // %s.
        assertEquals(Uri.parse("https://vk.com/share.php?url=" + Uri.encode(link)), started().data)

        // Registers Twitter's app as the handler of a text/plain send aimed at its package, so the
        // share goes to the app.
        handle(Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.twitter.android"), "com.twitter.android")
        tap(R.string.in_twitter)
        val sent = started()
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.twitter.android", sent.`package`)
    }

    /** Without the Play Store the rate row opens the market link; with no market handler, the store web page. */
    @Test
    fun rateFallsBackToTheStorePage() {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + host.packageName))
        // market here is the https store link, handled by a package named browser.
        handle(market, "browser")
        tap(R.string.play_market)
        // Before activity checking is on, the first intent started is the market: link.
        assertEquals("market", started().data!!.scheme)

        // With checkActivities on, startActivity throws when nothing resolves; the market link has
        // no handler, so the row must fall back to the https page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        tap(R.string.play_market)
        assertEquals(market.data, started().data)
    }

    /** The e-mail row starts only when a mail app takes mailto:. */
    @Test
    fun emailNeedsAMailApp() {
        tap(R.string.write_post)
        // With no mailto handler, the row starts nothing.
        assertNull(shadowOf(host).nextStartedActivity)

        handle(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), "mail")
        tap(R.string.write_post)
        val mail = started()
        // The mail intent carries exactly one recipient, the email string resource.
        assertEquals(host.getString(R.string.email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }
}
