/*
 * Three static aliases for the views.onClick extension; each one passes the view and action
 * straight to it, so all three behave the same.
 */
package app.views

import android.view.View
import views.onClick

/** The click helpers called as ViewUtils.xxx(view) { ... }. */
object ViewUtils {
    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) = view.onClick(action)

    @JvmStatic
    fun setOnClickAction(view: View, action: () -> Unit) = view.onClick(action)

    @JvmStatic
    fun setAction(view: View, action: () -> Unit) = view.onClick(action)
}
