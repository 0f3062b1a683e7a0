package com.ixmevo.surf.features.rootitems

import androidx.core.view.isVisible
import banners.BannerViewHolder
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.FavFragmentBinding
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.google.android.material.snackbar.Snackbar
import common.CategoryItem
import common.CategoryViewHolder
import app.contentlist.ContentViewHolder
import common.Decoration
import common.PackViewHolder
import ui.lazy.ViewTypeDelegate as AdapterProperty
import dimens.dp
import favourites.FavouriteViewHolder
import kotlin.reflect.KClass
import app.recycler.GenericListAdapter as BaseRecyclerViewAdapter
import model.Content
import sections.SectionViewHolder
import viewbinding.viewBinding
import app.rootitems.EmptyContentItem
import app.rootitems.EmptyViewHolderFactory
import app.rootitems.FavouritesViewModel

/**
 * All parameters have defaults, so a no-argument constructor exists, which Android needs to
 * recreate the fragment.
 */
class FavFragment(
    override val viewModelClass: KClass<FavouritesViewModel> = FavouritesViewModel::class
) : ViewModelFragment<FavouritesViewModel>(R.layout.fav_fragment) {

    val viewBinding: FavFragmentBinding by viewBinding(FavFragmentBinding::bind)

    /**
     * Tapping a category passes it to the view model as the new selection.
     */
    val categoryAdapter: BaseRecyclerViewAdapter<CategoryItem> by AdapterProperty { viewModel.selectCategory(it) }

    // View type to view holder factory for every kind of related item
    val relatedAdapter by AdapterProperty(
        mapOf(
            ContentViewHolder.create(
                { openContent(it) },
                { viewModel.toggleFavourite(it) },
                { LastSeenFragment.shareContent(hostActivity, it.type, it.code) },
                { viewModel.download(it) }
            ),
            CategoryViewHolder.create { viewModel.selectCategory(it) },
            PackViewHolder.create(
                { openContent(it) },
                { viewModel.toggleFavourite(it) },
                { LastSeenFragment.shareContent(hostActivity, it.type, it.code) }
            ),
            FavouriteViewHolder.create({ openContent(it) }, true, { viewModel.removeFavourite(it) }),
            EmptyContentItem.VIEW_TYPE to EmptyViewHolderFactory,
            BannerViewHolder.create(
                { openContent(it) },
                {},
                { LastSeenFragment.shareContent(hostActivity, it.type, it.code) }
            ),
            SectionViewHolder.create({ openContent(it) }, { viewModel.toggleFavourite(it) }, {})
        )
    )

    /**
     * Lazy so requireActivity runs only when a share action fires, after the fragment is attached;
     * calling it at construction would throw.
     */
    val hostActivity by lazy { requireActivity() }

    override fun onPrepareView() {
        observeLiveData(viewModel.categories) {
            // The category strip is hidden while the list is empty rather than showing a blank
            // row.
            viewBinding.category.isVisible = it.isNotEmpty()
            categoryAdapter.submitList(it)
        }
        observeLiveData(viewModel.related, relatedAdapter::submitList)
        // Each emitted entry shows one snackbar, and 3000 is passed as its duration in
        // milliseconds.
        observeLiveData(viewModel.selectedEntry) { fav ->
            // Lets the user undo the removal from favourites
            Snackbar.make(viewBinding.favContent, R.string.resource_remove_from_fav, 3000)
                .setAction(R.string.cancel) { viewModel.restoreFavourite(fav) }
                .show()
        }
        val category = viewBinding.category
        category.adapter = categoryAdapter
        category.addItemDecoration(
            Decoration(left = 4.dp, right = 8.dp, top = 8.dp, firstItemOffset = 16.dp, lastItemOffset = 16.dp)
        )
        viewBinding.shadeFade.adapter = relatedAdapter
    }

    /**
     * Every item kind opens content through this one place, so all taps lead to the same detail
     * screen.
     */
    private fun openContent(content: Content) {
        openFragment(SingleContentFragment(content))
    }
}
