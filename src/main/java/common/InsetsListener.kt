package common

import android.view.View
import android.view.WindowInsets
import com.ixmevo.surf.main.ui.activities.FitSystemWindowsFrameLayout

/**
 * Keeps the layout's top inset at the system window's and hands it on to every child.
 */
class InsetsListener(private val layout: FitSystemWindowsFrameLayout) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        layout.topInset = insets.systemWindowInsetTop
        for (index in 0 until layout.childCount) {
            layout.applyTopInset(layout.getChildAt(index))
        }
        return insets
    }
}
