package app.recommendation

import app.content.ItemHolder
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.utils.BaseFragment

/** A small section's cell opens its item's page. */
class RecommendationsItemHandler(private val fragment: BaseFragment) : (ItemHolder) -> Unit {
    override fun invoke(item: ItemHolder) = fragment.go(SingleContentFragment(item))
}
