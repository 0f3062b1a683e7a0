package auth

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import com.ixmevo.surf.R
import com.ixmevo.surf.features.authorization.AuthorizationFragment
import com.ixmevo.surf.main.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandInAppTest
import web.PrivacyNavigatorFactory

@RunWith(RobolectricTestRunner::class)
class AuthorizationFragmentTest : StandInAppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AuthorizationFragment.getPreferences(app)

    @After
    fun clearPrivacy() {
        System.clearProperty(PrivacyNavigatorFactory.PROPERTY)
    }

    /** Opens the screen from the app's start and waits (bounded) until the verification has answered. */
    private fun resumeUntil(done: () -> Boolean): MainActivity =
        launchApp().also { it.open(AuthorizationFragment()); idleUntil(5_000, done) }

    /** J18: the bot's start code the backend knows is verified and its token stored. */
    @Test
    fun knownCodeStoresTheToken() {
        prefs.edit().putString("START_AUTH", "ANDROID_test_code").apply()
        resumeUntil { prefs.contains("AUTHORIZE") }
        assertEquals("token-7f3a91", prefs.getString("AUTHORIZE", null))
        assertTrue(AuthorizationFragment.signIn(app))
    }

    @Test
    fun unknownCodeStoresNothing() {
        prefs.edit().putString("START_AUTH", "ANDROID_unknown").apply()
        val host = launchApp()
        val before = backend.requests.get()
        host.open(AuthorizationFragment())
        idleUntil(5_000) { backend.requests.get() > before }
        repeat(10) { idle(); Thread.sleep(20) }
        assertFalse(prefs.contains("AUTHORIZE"))
        assertFalse(AuthorizationFragment.signIn(app))
        assertTrue(host.supportFragmentManager.fragments.last() is AuthorizationFragment)
    }

    /** Enter stores a fresh start code and opens the bot with it; the privacy link only goes to a viewer. */
    @Test
    fun enterOpensTheBotAndPrivacyOpensAViewer() {
        shadowOf(app.packageManager).installPackage(PackageInfo().also { it.packageName = "org.telegram.messenger" })
        val host = resumeUntil { true }
        host.findViewById<View>(R.id.enter).performClick()
        val code = prefs.getString("START_AUTH", "")!!
        assertTrue(code.matches(Regex("ANDROID_[0-9a-f_]{36}")))
        assertEquals(Uri.parse("tg://resolve?domain=surf_authorization_bot&start=$code"),
            shadowOf(host).nextStartedActivity.data)

        System.setProperty(PrivacyNavigatorFactory.PROPERTY, "http://127.0.0.1:9/privacy.html")
        host.findViewById<View>(R.id.bottom).performClick()
        val privacy = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(Uri.parse("http://127.0.0.1:9/privacy.html"), privacy.data)
    }
}
