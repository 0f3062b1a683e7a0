/*
 * Shows a paged list of content for one content type, with a row of category chips above it and a
 * filter button. The content type and the back-button flag come from the argument delegates, and
 * `onCreate` asks the view model for categories before the view exists. `onPrepareView` wires both
 * lists, the toolbar and the button, then creates the paging listener. That listener and the
 * content observer share `isLoading`. The listener sets the flag and asks for a page; the observer
 * clears it once the submitted list is committed. `selectCategory` swaps in a fresh listener, so
 * the list starts over from page 0.
 */
package com.ixmevo.surf.features.rootitems

import ui.lazy.ViewTypeDelegate
import ads.AdsViewHolder
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fragment.support.BooleanArgument
import app.fragment.support.ObjectArgument
import app.channels.ui.TripleContentHolder
import app.content.ContentType
import com.ixmevo.surf.R
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.ixmevo.surf.features.filter.FilterFragment
import com.ixmevo.surf.features.profile.ProfileFragment
import com.ixmevo.surf.features.search.SearchFragment
import app.contentlist.AllChipFactory
import app.contentlist.AllChipItem
import app.contentlist.CategoryChip as CategoryChipItem
import app.contentlist.CategoryFactory
import contentlist.SpacingItemDecoration
import dimens.dp
import filter.FilterData
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import app.recycler.ScrollDirectionListener
import app.rootitems.AllCategoryClickHandler
import rootitems.CategoryClickHandler
import app.rootitems.RootItemsBindingFactory
import app.rootitems.RootItemsViewModel
import app.rootitems.SingleContentOpener
import viewbinding.viewBindingProperty
import views.onClick

class RootItemsFragment(
    override val viewModelClass: KClass<RootItemsViewModel> = RootItemsViewModel::class
): ViewModelFragment<RootItemsViewModel>(R.layout.root_items_layout) {
    companion object {
        // Clears the adapter, requests the first page and then asks for the next page
        // whenever the list is scrolled close to its end while nothing is loading.
        fun createScrollListener(
            adapter: ListAdapter<*, *>,
            onLoadMore: (Int) -> Unit,
            isLoading: AtomicBoolean
        ): RecyclerView.OnScrollListener {
            // Each new listener resets the list and loads page 0 from `init`. So creating one is
            // itself a reload, not only a way to watch scrolling.
            return object : RecyclerView.OnScrollListener() {
                /**
                 * The page counter belongs to this one listener, so replacing the listener is the
                 * only way back to page 0.
                 */
                private var page = 0

                init {
                    adapter.submitList(emptyList())
                    isLoading.set(true)
                    onLoadMore.invoke(page)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager

                    // Scrolls are ignored while a page is loading, and under any layout manager
                    // that is not a LinearLayoutManager.
                    if (!isLoading.get() && layoutManager != null) {
                        // With 20 items the bound is 14, so reaching position 15 asks for more.
                        // With 0 items the bound is -6, and even -1 (no fully visible row) passes,
                        // so an empty list keeps loading.
                        if (layoutManager.findLastCompletelyVisibleItemPosition() > adapter.itemCount - 6) {
                            // The page advances only after the `isLoading` check, so each load
                            // finished moves it by one.
                            page++

                            isLoading.set(true)
                            onLoadMore(page)
                        }
                    }
                }
            }
        }

        /** The same paging listener, under the names the other lists call it by. */
        fun scrollListener(adapter: ListAdapter<*, *>, onLoadMore: (Int) -> Unit, isLoading: AtomicBoolean) =
            createScrollListener(adapter, onLoadMore, isLoading)

        /**
         * This is another alias, and it has the same side effect: the list is cleared and page 0
         * is requested at once.
         */
        fun createLoadMoreListener(adapter: ListAdapter<*, *>, onLoadMore: (Int) -> Unit, isLoading: AtomicBoolean) =
            createScrollListener(adapter, onLoadMore, isLoading)
    }

    constructor(
        contentType: ContentType,
        fromCloud: Boolean
    ): this() {
        // The constructor body runs after the property initializers, so both values go through the
        // argument delegates declared below.
        this.contentType = contentType
        this.backButton = fromCloud
    }

    private val viewBindingDelegate = viewBindingProperty(this, RootItemsBindingFactory())
    private val contentTypeDelegate = ObjectArgument<ContentType>("contentType")
    private val backButtonDelegate = BooleanArgument("backButton")
    /**
     * Each chip type id maps to its view factory. The "all" chip and the category chips each get
     * their own click handler bound to this fragment.
     */
    private val categoryAdapterDelegate = ViewTypeDelegate(
        mapOf(
            AllChipItem.typeId to AllChipFactory(AllCategoryClickHandler(this@RootItemsFragment)),

            CategoryChipItem.typeId to CategoryFactory(CategoryClickHandler(this@RootItemsFragment))
        )
    )
    /**
     * The content list mixes content rows and ad rows, and each has its own factory.
     */
    private val contentAdapterDelegate = ViewTypeDelegate(
        mapOf(
            TripleContentHolder.createFactory(SingleContentOpener(this@RootItemsFragment)),
            AdsViewHolder.factory()
        )
    )

    private val viewBinding by viewBindingDelegate
    var contentType by contentTypeDelegate
    private var backButton  by backButtonDelegate
    private val categoryAdapter by categoryAdapterDelegate
    private val contentAdapter by contentAdapterDelegate
    /**
     * One flag is shared by every paging listener this fragment creates and by the content
     * observer that clears it.
     */
    private val isLoading = AtomicBoolean()
    /**
     * This holds the active paging listener, kept so it can be detached before it is replaced.
     */
    private var pagingListener: RecyclerView.OnScrollListener? = null

    /** A category chip: the list starts over from page 0 with [categoryId] only. */
    fun selectCategory(categoryId: Int) {
        // The category is set before the new listener is built, because that listener's `init`
        // already requests page 0 with it.
        viewModel.categoryId = categoryId
        // Without this removal, the old listener would keep its own page count and request pages
        // alongside the new one.
        pagingListener?.let { viewBinding.subcategories.removeOnScrollListener(it) }
        pagingListener = createScrollListener(contentAdapter, { viewModel.loadContent(contentType, it) }, isLoading)
        viewBinding.subcategories.addOnScrollListener(pagingListener!!)
    }

    override fun onPrepareView() {
        viewBinding.toolbar.setTitle(
            when (contentType) {
                ContentType.CHANNEL        -> R.string.channels
                ContentType.CHAT           -> R.string.chats
                ContentType.BOT            -> R.string.bots
                ContentType.GAME           -> R.string.games
                ContentType.STICKER        -> R.string.stickers
                ContentType.AUDIO_STICKER  -> R.string.audio_stickers
                ContentType.THEME          -> R.string.themes
                ContentType.RECOMMENDATION -> R.string.recommendation
                ContentType.ALL            -> R.string.all
                else -> throw IllegalArgumentException()
            }
        )

        // The navigation arrow is shown only when the fragment was opened with `fromCloud` true.
        if(backButton) {
            viewBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_white)
        }

        viewBinding.subcategories.apply {
            adapter = contentAdapter
            addItemDecoration(SpacingItemDecoration(endPadding = 16.dp))
            setPadding(16.dp, 16.dp, 16.dp, 0)
        }

        viewBinding.category.apply {
            adapter = categoryAdapter
            addItemDecoration(SpacingItemDecoration(
                startPadding = 4.dp,
                endPadding = 8.dp,
                topPadding = 8.dp,
                startMargin = 16.dp,
                endMargin = 16.dp
            ))
        }

        viewBinding.fab.onClick {
            // The filter screen opens with the current content type and the default mode.
            navigateTo(FilterFragment(FilterData(contentType), FilterFragment.DefaultMode))
        }

        // Each of the three menu ids opens its own screen, and any other id throws.
        viewBinding.toolbar.setOnMenuItemClickListener {
            navigateTo(
                when(it.itemId) {
                    R.id.search ->
                        SearchFragment(contentType)

                    R.id.favorite ->
                        FavouriteFragment()

                    R.id.profile ->
                        ProfileFragment()

                    else -> throw IllegalArgumentException()
                }
            )

            false
        }


        // Stickers and games get no chip row and no filter button, and their categories are never
        // observed.
        if(contentType in listOf(ContentType.STICKER, ContentType.GAME)) {
            viewBinding.category.visibility = View.GONE
            viewBinding.fab.visibility = View.GONE
        } else {
            // Hides the button while scrolling one way and shows it again the other way.
            viewBinding.subcategories.addOnScrollListener(viewBinding.fab.let {
                ScrollDirectionListener(
                    it,
                    {
                        if(it) {
                            viewBinding.fab.hide()
                        } else {
                            viewBinding.fab.show()
                        }
                    }
                )
            })

            // Chips are filled only here, so the chip list stays empty for stickers and games.
            viewModel.categories mainObserveLiveData categoryAdapter::submitList
        }

        // Building the listener here clears the list and loads the first page right away, with
        // `isLoading` already set.
        pagingListener = createScrollListener(
            adapter = contentAdapter,
            onLoadMore = { viewModel.loadContent(contentType, it) },
            isLoading = isLoading,
        )
        viewBinding.subcategories.addOnScrollListener(pagingListener!!)

        // Item animations are off for both lists.
        viewBinding.category.itemAnimator  = null
        viewBinding.subcategories.itemAnimator = null

        // The loading flag is cleared in the commit callback and the threshold checked again there,
        // so a page that adds no row (or leaves the list empty) still asks for the next one.
        viewModel.content mainObserveLiveData { items ->
            contentAdapter.submitList(items) { isLoading.set(false); pagingListener?.onScrolled(viewBinding.subcategories, 0, 0) }
        }
    }

    /**
     * Categories are requested once per fragment instance, not each time the view is prepared
     * again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadCategories(contentType)
    }
}
