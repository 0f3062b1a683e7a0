package recommendations

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixmevo.surf.R

/** The adapter the tab's section list shows, once its view exists. */
class RecommendationsAdapterFactory(private val fragment: Fragment) : () -> RecyclerView.Adapter<*>? {
    override fun invoke() = fragment.view?.findViewById<RecyclerView>(R.id.recommendation_list)?.adapter
}
