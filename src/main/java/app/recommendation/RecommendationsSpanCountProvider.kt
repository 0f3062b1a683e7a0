package app.recommendation

import androidx.fragment.app.Fragment

/** The width of a small section's cell: the screen width shared by [SPAN_COUNT] cells. */
class RecommendationsSpanCountProvider(private val fragment: Fragment) : () -> Int {
    override fun invoke() = fragment.resources.displayMetrics.widthPixels / SPAN_COUNT

    companion object {
        const val SPAN_COUNT = 4
    }
}
