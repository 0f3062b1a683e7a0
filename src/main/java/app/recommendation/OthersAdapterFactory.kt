package app.recommendation

import android.view.ViewGroup
import app.content.ContentType
import com.ixmevo.surf.features.channels.ContentMoreFragment
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.recommendation.view.OthersFragment
import com.ixmevo.surf.features.rootitems.RootItemsFragment
import filter.FilterData
import ui.bigcontent.BigContentViewHolder

/**
 * Builds the Others tab's section holders: an item opens its page; a header opens the full list of
 * its type (bots and games as a root list with a back button, themes as a filtered list); a theme
 * chip opens its preview over the fragment.
 */
class OthersAdapterFactory(private val fragment: OthersFragment) : (ViewGroup) -> BigContentViewHolder {
    override fun invoke(parent: ViewGroup) = BigContentViewHolder(
        contentClick = { fragment.navigateTo(SingleContentFragment(it)) },
        headerClick = { type ->
            fragment.navigateTo(
                if (type == ContentType.THEME) ContentMoreFragment(FilterData(type)) else RootItemsFragment(type, true)
            )
        },
        childFragmentManager = { fragment.childFragmentManager },
        parent = parent
    )
}
