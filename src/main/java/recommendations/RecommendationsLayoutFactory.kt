package recommendations

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

/** The tab's section list layout: one section under another. */
class RecommendationsLayoutFactory(private val fragment: Fragment) : () -> LinearLayoutManager {
    override fun invoke() = LinearLayoutManager(fragment.requireContext())
}
