package testing

import android.content.Intent
import android.os.Looper
import backend.StandInBackend
import com.ixmevo.surf.features.authorization.AuthorizationFragment
import com.ixmevo.surf.main.ui.activities.MainActivity
import com.ixmevo.surf.utils.BaseFragment
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the tests that run against the stand-in backend: starts it for each test, points the API
 * at it, and opens the app at its launcher activity, so job tests run from the app's start.
 */
abstract class StandInAppTest {

    protected lateinit var backend: StandInBackend

    @Before
    fun startBackend() {
        backend = StandInBackend.start(0)
        System.setProperty("surf.api.url", backend.baseUrl())
        // Signed in, so tab taps switch tabs; the sign-in test removes the token.
        AuthorizationFragment.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("AUTHORIZE", "token-7f3a91").commit()
    }

    @After
    fun stopApp() {
        stopKoin()
        backend.stop()
        System.clearProperty("surf.api.url")
    }

    /** MainActivity started as the launcher starts it, its first tab shown. */
    protected fun launchApp(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }

    /** Opens [screen] over the tabs the way the app's screens navigate to one another. */
    protected fun <T : BaseFragment> MainActivity.open(screen: T): T {
        rootFragment.go(screen)
        idle()
        return screen
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread until [condition] holds or [timeoutMs] has passed. */
    protected fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }
}
