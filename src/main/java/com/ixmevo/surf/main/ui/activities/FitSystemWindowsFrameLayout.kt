/*
 * A FrameLayout that lays out under the system bars and pushes each child added through
 * addView(View) below topInset. A TopInsetReceiver child gets the inset through its listener, and
 * any other child gets it as a top margin. topInset is read at the moment of adding.
 */
package com.ixmevo.surf.main.ui.activities

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import common.InsetsListener
import common.TopInsetReceiver

class FitSystemWindowsFrameLayout(
	context: Context, set: AttributeSet?
) : FrameLayout(context, set, 0) {

	@JvmField
	var topInset = 0

	init {
		fitsSystemWindows = true
		systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		setOnApplyWindowInsetsListener(InsetsListener(this))
	}

	// Moves the child below the top inset, or lets it handle the inset itself
	fun applyTopInset(child: View?) {
		if (child == null) return

		if (child is TopInsetReceiver) {
			child.topInsetListener?.onTopInsetChanged(topInset)
		} else {
			// The child's layout params must be FrameLayout.LayoutParams, or this cast fails.
			val layoutParams = child.layoutParams as LayoutParams
			layoutParams.topMargin = topInset
		}
	}

	override fun addView(child: View?) {
		super.addView(child)
		applyTopInset(child)
	}

	override fun removeView(view: View?) {
		super.removeView(view)
	}

}
