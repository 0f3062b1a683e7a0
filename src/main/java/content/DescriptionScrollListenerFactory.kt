package content

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixmevo.surf.features.channels.SingleContentFragment

/** Builds the listener that shows the shade under the header once the list is scrolled off its top. */
class DescriptionScrollListenerFactory(private val fragment: SingleContentFragment) : () -> RecyclerView.OnScrollListener {
    override fun invoke(): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            fragment.viewBinding.shadeFade.visibility =
                if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
        }
    }
}
