package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import dimens.dp

/**
 * Rounds the view's outline with a corner radius given in dp; with clipToOutline the content is
 * cut to it.
 */
class RoundedOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius.dp.toFloat())
    }
}
