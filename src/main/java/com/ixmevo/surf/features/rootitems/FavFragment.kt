/*
 * Shows the favourites screen: a row of category chips and a list of related items, each fed by
 * its own LiveData from FavViewModel. onPrepareView registers the observers and attaches both
 * adapters. The list adapter picks a view holder for each item by its view type, and the click
 * handlers are built with this fragment. When an entry is removed, a snackbar appears whose action
 * hands that entry back to the view model.
 */
package com.ixmevo.surf.features.rootitems

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.FavFragmentBinding
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.google.android.material.snackbar.Snackbar
import app.content.ItemHolder
import app.contentlist.CategoryViewHolder2
import app.contentlist.FavChip
import app.contentlist.FavItemViewHolder
import app.contentlist.LastSeenViewHolder
import common.Decoration
import ui.lazy.ViewTypeDelegate as AdapterProperty
import dimens.dp
import kotlin.reflect.KClass
import app.recycler.GenericListAdapter as BaseRecyclerViewAdapter
import viewbinding.viewBinding
import app.rootitems.CategoryClickHandler
import app.rootitems.EmptyContentItem
import app.rootitems.EmptyViewHolderFactory
import app.rootitems.FavContentActionHandler
import app.rootitems.FavItemClickReference
import app.rootitems.FavPreviewDialogShower
import app.rootitems.FavProfileOpener
import app.rootitems.FavRemoveFromFavReference
import app.rootitems.FavShareClickReference
import app.rootitems.FavThemeLauncher
import app.rootitems.FavViewModel
import app.rootitems.FavChildFragmentManagerProvider
import app.rootitems.FavGoToFunction
import app.rootitems.FavGoToReference
import app.rootitems.FavIntValueProvider
import app.rootitems.NoOpContentTypeHandler
import app.rootitems.NoOpContentTypeListener
import app.holder.SmallRecommendViewHolder
import app.channels.ui.AudioViewHolder
import app.channels.ui.EmptyItemAction
import content.AudioItemStyle
import ui.bigcontent.BigContentViewHolder

class FavFragment(
    override val viewModelClass: KClass<FavViewModel> = FavViewModel::class
) : ViewModelFragment<FavViewModel>(R.layout.fav_fragment) {

    val viewBinding: FavFragmentBinding by viewBinding(FavFragmentBinding::bind)

    /**
     * Single-factory adapter: every chip gets a CategoryViewHolder2, and its click handler is
     * given this fragment.
     */
    val categoryAdapter: BaseRecyclerViewAdapter<FavChip> by AdapterProperty { parent: ViewGroup -> CategoryViewHolder2(CategoryClickHandler(this), parent) }

    // View type to view holder factory for every kind of related item
    val relatedAdapter by AdapterProperty(
        mapOf(
            FavItemViewHolder.viewHolderFactory(FavItemClickReference(this), FavRemoveFromFavReference(this), FavShareClickReference(this)),
            LastSeenViewHolder.createFactory(FavPreviewDialogShower(this), FavThemeLauncher(this), FavContentActionHandler(this), FavProfileOpener(this)),
            EmptyContentItem.VIEW_TYPE to EmptyViewHolderFactory,
            BigContentViewHolder.create(FavGoToFunction(this), NoOpContentTypeHandler, FavChildFragmentManagerProvider(this)),
            SmallRecommendViewHolder.createFactory(FavGoToReference(this), FavIntValueProvider(this), NoOpContentTypeListener),
            AudioViewHolder.factory(EmptyItemAction, false, AudioItemStyle)
        )
    )

    /**
     * Resolved on first access through requireActivity, which throws if the fragment is not
     * attached; after that the same activity is returned.
     */
    val hostActivity by lazy { requireActivity() }

    override fun onPrepareView() {
        // Hides the chip row when the category list is empty, but still submits the empty list so
        // that old chips are cleared.
        observeLiveData(viewModel.categories) {
            viewBinding.category.isVisible = it.isNotEmpty()
            categoryAdapter.submitList(it)
        }
        // Each emission replaces the whole related list, and the adapter picks a holder for each
        // item by its view type.
        observeLiveData(viewModel.related, relatedAdapter::submitList)
        // The snackbar stays for 3000 ms, and tapping its action passes the same emitted entry to
        // restoreFavourite.
        observeLiveData(viewModel.selectedEntry) { fav ->
            // Lets the user undo the removal from favourites
            Snackbar.make(viewBinding.favContent, R.string.resource_remove_from_fav, 3000)
                .setAction(R.string.cancel) { viewModel.restoreFavourite(fav) }
                .show()
        }
        val category = viewBinding.category
        category.adapter = categoryAdapter
        // Spacing around the chips, with wider offsets for the first and last items.
        category.addItemDecoration(
            Decoration(left = 4.dp, right = 8.dp, top = 8.dp, firstItemOffset = 16.dp, lastItemOffset = 16.dp)
        )
        viewBinding.favContent.adapter = relatedAdapter
    }

    private fun openContent(content: ItemHolder) {
        openFragment(SingleContentFragment(content))
    }

    /**
     * Public entry point that opens a SingleContentFragment for the given item.
     */
    fun goTo(item: ItemHolder) = openContent(item)

    /** Width of one cell in the recommendation rows: a third of the screen. */
    val lazyProvider: Lazy<Int> = lazy { resources.displayMetrics.widthPixels / 3 }
}
