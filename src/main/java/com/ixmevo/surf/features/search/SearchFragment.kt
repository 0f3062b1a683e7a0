/*
 * Hosts a search screen: a pager of eight tabs tied to a tab layout, plus a search field whose
 * every text change launches a find task on the shared SearchViewModel. tabFactories feeds both
 * the pager adapter and the tab titles, keyed by position 0 to 7. Clearing the text and pressing
 * the toolbar back button both launch a find with an empty query. Tab selection is deferred by
 * posting SearchTabSelector to the main looper once the views are prepared.
 */
package com.ixmevo.surf.features.search

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.fragment.support.ObjectArgument
import viewbinding.viewBinding as fragmentViewBinding
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.SearchScreenBinding
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.ixmevo.surf.utils.hideKeyboard
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.content.ContentType
import app.coroutine.async as launchTask
import pager.TabPagesAdapter
import app.search.AllTabPage
import app.search.AllTabTitle
import app.search.AudioStickerPageFactory
import app.search.AudioStickersTitleProvider
import app.search.BotSearchPageFactory
import app.search.ChannelTabPage
import app.search.ChannelTabTitle
import app.search.ChatPageFactory
import app.search.GameSearchPageFactory
import app.search.GamesTabTitle
import app.search.SearchBotsTitle
import app.search.SearchChatsTitle
import app.search.SearchTabSelector
import app.search.SearchScreenBindingFactory
import app.search.SearchThemesTitle
import app.search.SearchViewModel
import app.search.SearchViewModelFindCoroutine
import app.search.StickerTabPage
import app.search.StickersTitleProvider
import app.search.ThemeSearchPageFactory
import textwatch.SimpleTextWatcher
import kotlin.reflect.KClass

class SearchFragment @JvmOverloads constructor(
    private val clazz: KClass<SearchViewModel> = SearchViewModel::class,
) : ViewModelFragment<SearchViewModel>(R.layout.search_screen) {
    private val viewBindingDelegate = fragmentViewBinding(SearchScreenBindingFactory())
    val viewBinding: SearchScreenBinding by viewBindingDelegate
    private val contentTypeDelegate = ObjectArgument<ContentType>("TYPE")
    var contentType by contentTypeDelegate

    /**
     * Position-keyed pairs of page factory and title provider; the same map drives the pager
     * adapter and the tab titles, so a position with no entry makes the title lookup throw.
     */
    private val tabFactories = mapOf<Int, Pair<() -> Any, () -> Any>>(
        0 to Pair(AllTabPage, AllTabTitle(this)),
        1 to Pair(ChannelTabPage, ChannelTabTitle(this)),
        2 to Pair(StickerTabPage, StickersTitleProvider(this)),
        3 to Pair(AudioStickerPageFactory, AudioStickersTitleProvider(this)),
        4 to Pair(ChatPageFactory, SearchChatsTitle(this)),
        5 to Pair(BotSearchPageFactory, SearchBotsTitle(this)),
        6 to Pair(ThemeSearchPageFactory, SearchThemesTitle(this)),
        7 to Pair(GameSearchPageFactory, GamesTabTitle(this))
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onPrepareView() {
        viewBinding.viewPager.adapter = TabPagesAdapter(tabFactories, this, this)
        viewBinding.viewPager.offscreenPageLimit = 1
        TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setText(tabFactories[position]?.second?.invoke()?.toString() ?: throw IllegalArgumentException())
        }.attach()

        // Only the search IME action is consumed: the keyboard is hidden and focus cleared;
        // returning false for other actions leaves default handling in place.
        viewBinding.searchView.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requireActivity().hideKeyboard()
                viewBinding.searchView.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Hiding on focus loss also covers the clearFocus call above and any other way the field
        // loses focus.
        viewBinding.searchView.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                requireActivity().hideKeyboard()
            }
        }
        // The end drawable (index 2) is set only while text is non-empty, which is what the touch
        // listener below tests for; every change, including clearing, launches a find for the
        // current text.
        viewBinding.searchView.addTextChangedListener(SimpleTextWatcher { text: String ->
            viewBinding.searchView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_search_blue,
                0,
                if (text.isNotEmpty()) R.drawable.ic_close_16 else 0,
                0
            )
            viewModel.launchTask(SearchViewModelFindCoroutine(viewModel, text, null))
        })

        // Clears the query when the end (close) icon is tapped
        viewBinding.searchView.setOnTouchListener { _: View?, event: MotionEvent ->
            val drawableEnd = viewBinding.searchView.compoundDrawables[2]
            var result = false
            if (drawableEnd != null) {
                // The end icon's left edge, in the view's own coordinates, is width minus paddingEnd
                // minus icon width, e.g. 1000 - 16 - 48 = 936, so a release at x 936 or beyond counts.
                val drawableStartX: Int =
                    viewBinding.searchView.width - viewBinding.searchView.paddingEnd - drawableEnd.bounds.width()
                result = if (event.action == MotionEvent.ACTION_UP) {
                    event.x >= drawableStartX
                } else {
                    false
                }
            }
            // setText("") fires the text watcher, which removes the close icon and launches a find
            // with an empty query; performClick keeps the click reported for accessibility, since
            // the touch is consumed.
            if (result) {
                viewBinding.searchView.setText("")
                viewBinding.searchView.performClick()
            }
            return@setOnTouchListener result
        }

        // Posting delays SearchTabSelector until the current main-thread work, including this view
        // setup, has finished.
        val handler = Handler(Looper.getMainLooper())
        handler.post(SearchTabSelector(this, handler))
    }

    override fun onInitActions() {
        viewBinding.toolbar.setNavigationOnClickListener {
            // Resets the query to empty before leaving the screen.
            viewModel.launchTask(SearchViewModelFindCoroutine(viewModel, "", null))
            requireActivity().onBackPressed()
        }
    }

    override val viewModelClass: KClass<SearchViewModel>
        get() { return clazz }

    constructor(contentType: ContentType) : this() {
        this.contentType = contentType
    }

}
