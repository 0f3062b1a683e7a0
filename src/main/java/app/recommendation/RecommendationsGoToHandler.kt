/*
 * Wraps the host fragment as an (ItemHolder) -> Unit callback. Each call pushes a new
 * SingleContentFragment for the clicked item.
 */
package app.recommendation

import app.content.ItemHolder
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.utils.BaseFragment

/** A big section's item opens its page. */
class RecommendationsGoToHandler(private val fragment: BaseFragment) : (ItemHolder) -> Unit {
    override fun invoke(item: ItemHolder) = fragment.go(SingleContentFragment(item))
}
