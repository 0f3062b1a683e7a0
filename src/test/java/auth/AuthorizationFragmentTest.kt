/*
 * Checks the sign-in flow of the running app. With no token stored, a tab tap shows
 * AuthorizationFragment over the tabs. On resume, a start code in the fragment's preferences is
 * sent to the backend, and the token it returns is kept under AUTHORIZE. Each test starts signed
 * out and clears the privacy-URL system property afterwards, so no state carries into the next
 * test.
 */
package auth

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import com.ixmevo.surf.R
import com.ixmevo.surf.features.authorization.AuthorizationFragment
import com.ixmevo.surf.main.ui.activities.MainActivity
import com.ixmevo.surf.main.ui.activities.RootFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.StandInAppTest
import web.PrivacyNavigatorFactory

@RunWith(RobolectricTestRunner::class)
class AuthorizationFragmentTest : StandInAppTest() {

    /**
     * These are getters, so each use reads the current application and its preferences.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AuthorizationFragment.getPreferences(app)

    @After
    fun clearPrivacy() {
        System.clearProperty(PrivacyNavigatorFactory.PROPERTY)
    }

    @Before
    fun signedOut() {
        // commit writes synchronously, so the token is gone before any activity is built.
        prefs.edit().remove("AUTHORIZE").commit()
    }

    private fun MainActivity.top() = supportFragmentManager.fragments.last()
    /**
     * The backend request count just before the tab tap, so a test can tell whether the sign-in
     * screen made a request of its own.
     */
    private var requestsBeforeTap = 0

    /** The app started with no token, and a tab tapped: the sign-in screen shows over the tabs. */
    private fun tapATab(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also {
            idle()
            // Taken after the first idle, so requests made while the first screen loads are not
            // counted.
            requestsBeforeTap = backend.requests.get()
            it.get().findViewById<View>(R.id.navigation_channels).performClick()
            idle()
            // The sign-in screen must be the last fragment added to the activity's manager.
            assertTrue(it.get().top() is AuthorizationFragment)
        }

    /** Back from the bot, a code the backend knows stores its token, the screen closes, later taps only switch tabs. */
    @Test
    fun aTabTapSignsInOnceAndTheKnownCodeStoresTheToken() {
        val controller = tapATab()
        // Writes a code as if the bot had sent the user back. The pause and resume below are what
        // make the screen post it.
        prefs.edit().putString("START_AUTH", "ANDROID_test_code").commit()
        controller.pause().resume()
        // Waits until the sign-in screen has closed. The token asserted next is the one the
        // backend returns for this code.
        idleUntil(5_000) { controller.get().top() is RootFragment }
        assertEquals("token-7f3a91", prefs.getString("AUTHORIZE", null))
        // With a token stored, another tab tap must not bring the sign-in screen back.
        controller.get().findViewById<View>(R.id.navigation_chats).performClick()
        idle()
        assertTrue(controller.get().top() is RootFragment)
    }

    @Test
    fun unknownCodeStoresNothing() {
        // Stored before launch, so the first check already posts this code.
        prefs.edit().putString("START_AUTH", "ANDROID_unknown").apply()
        val host = tapATab().get()
        // Waits until the code has been sent, then idles a few more rounds so a late answer would
        // already have been applied before the check that nothing was stored.
        idleUntil(5_000) { backend.requests.get() > requestsBeforeTap }
        repeat(10) { idle(); Thread.sleep(20) }
        assertFalse(prefs.contains("AUTHORIZE"))
        assertTrue(host.top() is AuthorizationFragment)
    }

    /** Enter stores a fresh start code and opens the bot with it; the privacy link only goes to a viewer. */
    @Test
    fun enterOpensTheBotAndPrivacyOpensAViewer() {
        // Registers the messenger package so the tg: link opened by enter has an installed app.
        shadowOf(app.packageManager).installPackage(PackageInfo().also { it.packageName = "org.telegram.messenger" })
        val host = tapATab().get()
        host.findViewById<View>(R.id.enter).performClick()
        // The enter tap stored a fresh code. It must be ANDROID_ followed by 36 lowercase hex
        // digits or underscores, and be the start parameter of the bot link.
        val code = prefs.getString("START_AUTH", "")!!
        assertTrue(code.matches(Regex("ANDROID_[0-9a-f_]{36}")))
        assertEquals(Uri.parse("tg://resolve?domain=surf_authorization_bot&start=$code"),
            shadowOf(host).nextStartedActivity.data)

        // Points the privacy link at a local address. Only the VIEW intent is checked, and nothing
        // is fetched.
        System.setProperty(PrivacyNavigatorFactory.PROPERTY, "http://127.0.0.1:9/privacy.html")
        host.findViewById<View>(R.id.bottom).performClick()
        val privacy = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(Uri.parse("http://127.0.0.1:9/privacy.html"), privacy.data)
    }
}
