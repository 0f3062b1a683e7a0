package views

import android.os.SystemClock
import android.view.View

/** Runs [action] on every click of the view, replacing any earlier listener. */
fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

/** Like [onClick], but a click within a second of the last handled one is dropped. */
fun View.setSafeOnClickListener(action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 1000L) {
            lastClick = now
            action()
        }
    }
}
