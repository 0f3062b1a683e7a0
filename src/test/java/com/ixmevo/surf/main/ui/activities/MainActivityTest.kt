/*
 * Launches MainActivity under Robolectric, against the backend StandInAppTest starts for each
 * test. The tests check the start screen, a stored language together with tab state across
 * recreation, and text shared with ACTION_SEND. Assertions either read the visible TextViews of
 * the window through texts() or check which fragment is last in the activity's fragment manager.
 * idleUntil gives background loads time to finish before the checks.
 */
package com.ixmevo.surf.main.ui.activities

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixmevo.surf.R
import com.ixmevo.surf.features.addresource.AddResourceFragment
import com.ixmevo.surf.features.recommendation.view.RecommendationsFragment
import com.ixmevo.surf.features.rootitems.RootItemsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandInAppTest

/** The app's start and a shared link, from the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : StandInAppTest() {

    /**
     * Collects text depth first, in child order. Any view that is not shown is skipped together
     * with its whole subtree, so hidden screens add nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * The last entry of the activity's own fragment list. Kotlin's last() throws
     * NoSuchElementException when that list is empty.
     */
    private fun MainActivity.topFragment() = supportFragmentManager.fragments.last()

    @Test
    fun startShowsFiveTabsAndTheBackendsRecommendations() {
        val activity = launchApp()
        // The name only appears once recommendations have loaded from the backend, so the wait
        // comes before the tab checks.
        idleUntil { "World News Daily" in texts(activity.window.decorView) }
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(5, nav.menu.size())
        // At start the recommendations item is selected and RecommendationsFragment fills the root
        // frame.
        assertEquals(R.id.navigation_recommendations, nav.selectedItemId)
        assertTrue(activity.rootFragment.childFragmentManager.findFragmentById(R.id.nav_root_frame) is RecommendationsFragment)
        assertTrue("World News Daily" in texts(activity.window.decorView))
    }

    @Test
    fun storedLanguageAppliesBeforeInflationAndTheLastTabSurvivesRecreation() {
        // commit writes synchronously, so the value is stored before the activity is built.
        // setup() then runs the activity through create, start and resume.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("language", "ru").commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The Russian label right after setup, with no idle, shows the stored language was in
        // force when the layout inflated.
        assertTrue("Каналы" in texts(controller.get().window.decorView))
        controller.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_channels
        idle()
        // recreate destroys the activity and rebuilds it from saved state. The channels tab must
        // come back as RootItemsFragment under the RootFragment found by its class-name tag.
        controller.recreate()
        idle()
        val root = controller.get().supportFragmentManager.findFragmentByTag(RootFragment::class.java.simpleName) as RootFragment
        assertTrue(root.childFragmentManager.findFragmentById(R.id.nav_root_frame) is RootItemsFragment)
    }

    @Test
    fun aSharedTelegramLinkOpensAddResourceAndOtherTextChangesNothing() {
        // The link has a scheme and sits among other words. The field must hold only
        // t.me/surf_news, with the scheme and the surrounding text gone.
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at https://t.me/surf_news now")
        val activity = launchApp(share)
        idleUntil { activity.topFragment() is AddResourceFragment }
        val addResource = activity.topFragment() as AddResourceFragment
        assertEquals("t.me/surf_news", addResource.requireView().findViewById<EditText>(R.id.link).text.toString())

        // This intent has no MIME type and no link. Right after launch the top fragment is still
        // RootFragment.
        val plain = launchApp(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "no link here"))
        assertTrue(plain.topFragment() is RootFragment)

        // a link shared into a recreated activity reaches the restored tabs
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.recreate()
        // The share arrives through newIntent on the recreated activity rather than at launch, so
        // it has to reach the restored tabs.
        controller.newIntent(share)
        idleUntil { controller.get().topFragment() is AddResourceFragment }
        assertTrue(controller.get().topFragment() is AddResourceFragment)
    }
}
