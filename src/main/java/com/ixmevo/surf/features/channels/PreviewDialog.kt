/*
 * Full-screen dialog that previews a theme: its two photos in a ViewPager2 whose neighbouring
 * pages peek in, plus download, favourite and share buttons. The theme item is kept in the
 * fragment arguments. onCreate passes its id to FavouriteStateViewModel before the view exists.
 * onViewCreated then records the item as last seen, fills the pager, wires the buttons and makes
 * the favourite icon follow favouriteState. Launcher.show is the entry point and tags the dialog
 * with the class's simple name.
 */
package com.ixmevo.surf.features.channels

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import app.channels.ui.FavouriteStateViewModel
import app.channels.ui.ScreenItem
import app.channels.ui.ScreenPreviewViewHolder
import app.channels.ui.SpacingItemDecoration
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.PreviewDialogBinding
import com.ixmevo.surf.features.profile.ProfileFragment
import com.ixmevo.surf.features.rootitems.LastSeenFragment
import app.content.ContentType
import app.contentlist.ThemeViewItem
import app.fragment.support.ObjectArgument
import ui.lazy.ViewTypeDelegate
import dimens.dp
import viewbinding.viewBinding
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PreviewDialog() : DialogFragment(R.layout.preview_dialog) {

    // Kept in the arguments, so the fragment manager can recreate the dialog with it.
    private var themeItem: ThemeViewItem by ObjectArgument("THEME_ITEM")

    /**
     * On recreation the no-argument constructor is used instead, and themeItem is read back from
     * the arguments.
     */
    constructor(themeItem: ThemeViewItem) : this() {
        this.themeItem = themeItem
    }

    private val viewBinding by viewBinding { fragment: Fragment -> PreviewDialogBinding.bind(fragment.requireView()) }
    private val screenAdapter by ViewTypeDelegate {
        // Each page holder gets dismissAllowingStateLoss as its callback.
        ScreenPreviewViewHolder(it, ::dismissAllowingStateLoss)
    }
    /**
     * No locking is used; the first read happens in onCreate.
     */
    private val viewModel: FavouriteStateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(clazz = FavouriteStateViewModel::class)
    }

    companion object Launcher {
        fun show(themeItem: ThemeViewItem, fragmentManager: FragmentManager) {
            PreviewDialog(themeItem).show(fragmentManager, PreviewDialog::class.java.simpleName)
        }
    }

    override fun getTheme(): Int = R.style.DialogFragmentTheme

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        // A transparent window background leaves only the layout's own background visible.
        window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init(ContentType.THEME, themeItem.content.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog window wraps its content by default; the pager's weight needs the full screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewModel.addToLastSeen(themeItem)
        // photo1 then photo2, each wrapped in a ScreenItem, so the pager always has exactly two
        // pages.
        screenAdapter.submitList(listOf(themeItem.photo1, themeItem.photo2).map(::ScreenItem))
        viewBinding.download.setOnClickListener {
            ProfileFragment.openTelegram(requireActivity(), themeItem.content.themeCode, ContentType.THEME)
        }
        viewBinding.favorite.setOnClickListener {
            // The click does not change the icon itself; the icon only follows favouriteState
            // below.
            viewModel.toggleFav(ContentType.THEME, themeItem.content.id, themeItem)
        }
        viewBinding.share.setOnClickListener {
            LastSeenFragment.shareContent(requireActivity(), ContentType.THEME, themeItem.content.themeCode)
        }
        viewModel.favouriteState.observe(
            viewLifecycleOwner,
            {
                // Each emitted boolean picks the active drawable for true and the plain one for
                // false.
                viewBinding.favorite
                    .setImageResource(if (it) R.drawable.ic_fav_act_content else R.drawable.ic_fav_content)
            }
        )
        with(viewBinding.viewPager) {
            val pageMarginPx = 16.dp
            val offsetPx = 42.dp
            val screenHeight = 26.dp
            // The limit of 3 is more than the two pages, so both stay laid out and the neighbour
            // can be drawn peeking in.
            offscreenPageLimit = 3
            // The offset is 26dp + 42dp = 68dp, so the page at position 1 is shifted left by 68dp.
            setPageTransformer(PreviewDialog.DepthPageTransformer(screenHeight + offsetPx))
            addItemDecoration(SpacingItemDecoration(offsetPx, 0))
            addItemDecoration(SpacingItemDecoration(pageMarginPx, 1))
            adapter = screenAdapter
            setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    // Pulls neighbouring pages in by the given offset and shrinks them vertically
    private class DepthPageTransformer(private val offsetPx: Int) : ViewPager2.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            // Position 0 is the current page and stays put; position -1 moves right by offsetPx.
            view.translationX = -(offsetPx * position)
            val scaleFactor = 0.25f
            // Example: at position ±1 scaleY is 1 - 0.25 = 0.75; at position 0 the page keeps full
            // height.
            view.scaleY = 1 - (scaleFactor * abs(position))
        }
    }
}
