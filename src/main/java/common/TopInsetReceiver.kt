package common

/**
 * A child of FitSystemWindowsFrameLayout that handles the top system inset itself instead of
 * getting it as a top margin.
 */
interface TopInsetReceiver {
    val topInsetListener: OnTopInsetChangedListener?

    fun interface OnTopInsetChangedListener {
        fun onTopInsetChanged(topInset: Int)
    }
}
