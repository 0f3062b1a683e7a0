/*
 * Click listener singleton whose onClick ignores the click and does nothing.
 */
package app.channels.ui

import android.view.View

object NoOpClickListener : View.OnClickListener {

    override fun onClick(v: View) {

    }
}
