/*
 * On the front view's first layout change, detaches itself and passes both views, back view first,
 * to NavigationActivity.Transitions.animateBetween.
 */
package app.coroutine

import android.view.View

class SlideOutLayoutListener(private val frontView: View, private val backView: View) : View.OnLayoutChangeListener
{
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        frontView.removeOnLayoutChangeListener(this)

       NavigationActivity.Transitions.animateBetween(backView, frontView)
    }
}
