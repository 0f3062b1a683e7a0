package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A scroll listener that controls how a view's shadow is shown based on the [RecyclerView] scrolling.
 */
class ScrollShadowListener(val shadowView: View) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // True while content remains above, that is, when the list isn't at its top.
        val scrolledToTop = recyclerView.canScrollVertically(-1)
        val goneShadow = shadowView.visibility != View.VISIBLE
        // Visibility is set only when it changes state, not on every scroll event.
        if (scrolledToTop && goneShadow) {
            shadowView.visibility = View.VISIBLE
        }
        if (!scrolledToTop && !goneShadow) {
            shadowView.visibility = View.INVISIBLE
        }
    }
}
