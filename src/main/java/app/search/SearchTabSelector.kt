/*
 * Runnable that selects the search tab for the fragment's content type. After 100 ms on the given
 * handler, it sends a touch down and a touch up to the search view.
 */
package app.search

import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import app.content.ContentType
import com.ixmevo.surf.features.search.SearchFragment

class SearchTabSelector(
    private val fragment: SearchFragment,
    private val handler: Handler
) : Runnable {
    override fun run() {
        val tabLayout = fragment.viewBinding.tabLayout
        val contentType = fragment.contentType

        // Tab positions run in a fixed order from ALL to GAME as 0 to 7, so CHANNEL selects index
        // 1. RECOMMEND and UNKNOWN have no tab and throw IllegalArgumentException.
        val tabIndex =
            when (contentType) {
                ContentType.ALL -> 0
                ContentType.CHANNEL -> 1
                ContentType.STICKER -> 2
                ContentType.AUDIO_STICKER -> 3
                ContentType.CHAT -> 4
                ContentType.BOT -> 5
                ContentType.THEME -> 6
                ContentType.GAME -> 7
                ContentType.RECOMMEND, ContentType.UNKNOWN -> throw IllegalArgumentException()
            }

        // If there is no tab at that index, getTabAt returns null and no tab is selected.
        tabLayout.getTabAt(tabIndex)?.select()

        // Simulated tap (down, then up) at the view's origin
        handler.postDelayed({

            // Both events take the uptime at the moment of dispatch, after the delay, and use zero
            // meta state.
            fragment.viewBinding.searchView.dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN,
                    0f,
                    0f,
                    0
                )
            )

            fragment.viewBinding.searchView.dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_UP,
                    0f,
                    0f,
                    0
                )
            )
        }, 100)
    }
}
