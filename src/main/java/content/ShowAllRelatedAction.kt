package content

import com.ixmevo.surf.features.channels.SingleContentFragment

/** Width of one related cell: a third of the page's width, so three show in a row. */
class ShowAllRelatedAction(private val fragment: SingleContentFragment) : () -> Int {
    override fun invoke(): Int = fragment.resources.displayMetrics.widthPixels / 3
}
