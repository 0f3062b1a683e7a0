package auth

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import app.profile.ScreenHost
import backend.StandInBackend
import com.ixmevo.surf.R
import com.ixmevo.surf.features.authorization.AuthorizationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import web.PrivacyNavigatorFactory

@RunWith(RobolectricTestRunner::class)
class AuthorizationFragmentTest {

    private lateinit var backend: StandInBackend
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AuthorizationFragment.getPreferences(app)

    @Before
    fun setUp() {
        backend = StandInBackend.start(0)
        System.setProperty("surf.api.url", backend.baseUrl())
        ScreenHost.screen = { AuthorizationFragment() }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("surf.api.url")
        System.clearProperty(PrivacyNavigatorFactory.PROPERTY)
    }

    /** Resumes the screen and waits (bounded) until the verification has answered. */
    private fun resumeUntil(done: () -> Boolean): ActivityController<ScreenHost> {
        val controller = Robolectric.buildActivity(ScreenHost::class.java).setup()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return controller
            Thread.sleep(50)
        }
        return controller
    }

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
        val before = backend.requests.get()
        val controller = resumeUntil { backend.requests.get() > before }
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertFalse(prefs.contains("AUTHORIZE"))
        assertFalse(AuthorizationFragment.signIn(app))
        assertTrue(controller.get().supportFragmentManager.fragments.single() is AuthorizationFragment)
    }

    /** Enter stores a fresh start code and opens the bot with it; the privacy link only goes to a viewer. */
    @Test
    fun enterOpensTheBotAndPrivacyOpensAViewer() {
        shadowOf(app.packageManager).installPackage(PackageInfo().also { it.packageName = "org.telegram.messenger" })
        val host = resumeUntil { true }.get()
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
