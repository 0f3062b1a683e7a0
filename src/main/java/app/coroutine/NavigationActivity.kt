/*
 * Pushes and pops fragments in the nav_host_fragment container through the support fragment
 * manager and starts slide animations between the outgoing and incoming views. onSwipeBack adds a
 * fragment on top of the current one. It either replaces the top back-stack entry or keeps that
 * entry hidden beneath, and once the new view exists it attaches a listener tied to the previous
 * view. onBackPressed pops one entry and animates from the popped view to the revealed one,
 * waiting for the revealed view if it has not been created yet. It then runs backPressedAction.
 */
package app.coroutine

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixmevo.surf.R
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.ixmevo.surf.utils.BaseFragment

abstract class NavigationActivity : AppCompatActivity(), BaseFragment.SwipeBackListener {

    /**
     * Runs at the end of onBackPressed. It is skipped when a ViewModelFragment takes the press or
     * when the popped fragment has no view.
     */
    var backPressedAction: () -> Unit = { }

    override fun onSwipeBack(fragment: BaseFragment, swipeBack: Boolean) {
        fragment.reuseAnimation = false
        // Throws if the container's top fragment is not a BaseFragment, so this must only be
        // called while one is shown.
        val currentFragment = supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as? BaseFragment
                ?: throw IllegalStateException()
        currentFragment.reuseAnimation = false

        if (swipeBack) {
            // Pops first, so the new fragment takes the current entry's place rather than stacking
            // above it.
            supportFragmentManager.popBackStackImmediate()
            val transaction = supportFragmentManager.beginTransaction()

            // Hides every other added fragment in the transaction and marks its view GONE at once,
            // leaving only the incoming and current views visible.
            for (managedFragment in supportFragmentManager.fragments) {
                if (managedFragment != fragment && managedFragment != currentFragment) {
                    if (managedFragment.isAdded) {
                        transaction.hide(managedFragment)
                        managedFragment.view?.visibility = View.GONE
                    }
                }
            }

            transaction
                    .add(R.id.nav_host_fragment, fragment)
                    .addToBackStack(null)
                    .commit()

        } else {
            // The current fragment stays in the manager but hidden, so popping this entry shows it
            // again.
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.nav_host_fragment, fragment)
                    .hide(currentFragment)
                    .addToBackStack(null)
                    .commit()
        }

        // The callback clears itself on its first run, so the slide-in listener is attached only
        // once.
        fragment.onViewCreatedCallback = {
            fragment.onViewCreatedCallback = null
            val fragmentView = fragment.view
            if (fragmentView != null) {
                val currentFragmentView = currentFragment.view
                if (currentFragmentView != null) {
                    val layout = fragmentView
                    layout.addOnLayoutChangeListener(SlideInLayoutListener(layout, currentFragmentView))
                    layout.requestLayout()
                }
            }
        }

    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // Assumes that a non-empty back stack means the container holds a fragment.
            val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            // A ViewModelFragment whose shouldSwipeBack returns true takes the press itself, so
            // nothing is popped.
            if (fragment is ViewModelFragment<*> && fragment.shouldSwipeBack()) {
                return
            }
            supportFragmentManager.popBackStackImmediate()
            // Throws if the revealed fragment is null or is not a BaseFragment.
            val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as BaseFragment
            // fragment is still the popped one, and its view is the one animated away.
            val currentFragmentView = fragment.view ?: return

            val currentView = currentFragment.view
            if (currentView != null) {
                Transitions.animateBetween(currentFragmentView, currentView)
            } else {
                // The revealed fragment has no view yet; animate once it is laid out
                currentFragment.onViewCreatedCallback = {
                    currentFragment.onViewCreatedCallback = null
                    val layout = currentFragment.view
                    if (layout != null) {
                        layout.addOnLayoutChangeListener(SlideOutLayoutListener(layout, currentFragmentView))
                        layout.requestLayout()
                    }
                }
            }

        } else {
            super.onBackPressed()
        }
        backPressedAction()
    }

    companion object Transitions {

        /**
         * Runs a value from 1 to 0 over 230 ms and passes each step to RevealAnimatorUpdate. The
         * outgoing view's translationX is zeroed first.
         */
        fun animateBetween(currentFragmentView: View, destinationView: View) {
            currentFragmentView.translationX = 0f
            val animator = ValueAnimator.ofFloat(1f, 0f)
            animator.addUpdateListener(RevealAnimatorUpdate(currentFragmentView, destinationView))
            animator.duration = 230L
            animator.interpolator = Interpolators.interpolator
            animator.addListener(RevealAnimatorListener(currentFragmentView, destinationView))
            animator.start()
        }

    }

}
