/*
 * A main-thread Handler reposts one Runnable every five seconds, and each run scrolls one position
 * on. start adds the Runnable and pause removes it.
 */
package app.recommendation

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmevo.surf.R

/** Turns the tab's banner list on by one banner every [TopListAnimator.PERIOD] ms while resumed. */
class TopListAnimatorFactory(private val fragment: Fragment) : () -> TopListAnimatorFactory.TopListAnimator {
    override fun invoke() = TopListAnimator(fragment)

    class TopListAnimator(private val fragment: Fragment) : Runnable {
        private val handler = Handler(Looper.getMainLooper())

        fun start() {
            // Removing first keeps at most one pending post, so calling start twice does not
            // double the pace.
            handler.removeCallbacks(this)
            handler.postDelayed(this, PERIOD)
        }

        fun pause() = handler.removeCallbacks(this)

        override fun run() {
            // The view is looked up on each tick. When it is gone, returning here skips the repost
            // and ends the loop until start is called again.
            val list = fragment.view?.findViewById<RecyclerView>(R.id.top_list) ?: return
            val lm = list.layoutManager as? LinearLayoutManager
            // While the user drags, a scroll settles or the list has no children, this tick does
            // not scroll, but the repost below still happens.
            if (list.adapter != null && lm != null && lm.childCount > 0 && list.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // Takes the later of the two positions. For example, first fully visible 7 and
                // first visible 6 scrolls to 8. If none is fully visible (-1), it scrolls to first
                // visible plus one.
                list.smoothScrollToPosition(maxOf(lm.findFirstCompletelyVisibleItemPosition(), lm.findFirstVisibleItemPosition()) + 1)
            }
            handler.postDelayed(this, PERIOD)
        }

        companion object {
            const val PERIOD = 5000L
        }
    }
}
