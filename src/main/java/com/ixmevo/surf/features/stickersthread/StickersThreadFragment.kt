package com.ixmevo.surf.features.stickersthread

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.content.ContentType
import app.content.ItemHolder
import app.content.SingleData
import app.holder.StickerViewHolder
import app.recycler.ListItem
import com.google.android.material.tabs.TabLayout
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.StickersThreadFragmentBinding
import com.ixmevo.surf.features.channels.SingleContentFragment
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import ui.lazy.ViewTypeDelegate
import viewbinding.viewBinding
import views.onClick
import kotlin.reflect.KClass

/**
 * The Stickers tab: a tab for stickers and one for audio stickers. The stickers tab shows the
 * field of floating stickers fed from the backend, or, through the switcher, the sticker list; the
 * audio tab shows the audio-sticker list. A sticker, in the field or a list, opens its pack.
 */
class StickersThreadFragment(
    override val viewModelClass: KClass<StickersThreadViewModel> = StickersThreadViewModel::class
) : ViewModelFragment<StickersThreadViewModel>(R.layout.stickers_thread_fragment), StickersThreadView.StickerDelegate {

    private val viewBinding by viewBinding<StickersThreadFragmentBinding>()
    private val stickerAdapter by ViewTypeDelegate<ListItem> { StickerViewHolder(::openPack, it, ViewGroup.LayoutParams.MATCH_PARENT) }
    private val audioAdapter by ViewTypeDelegate<ListItem> { StickerViewHolder(::openPack, it, ViewGroup.LayoutParams.MATCH_PARENT) }

    override fun setupViews() {
        viewBinding.stickersThread.setDelegate(this)
        viewBinding.stickerListView.adapter = stickerAdapter
        viewBinding.recyclerAudio.adapter = audioAdapter
        viewModel.stickers.observeData(stickerAdapter::submitList)
        viewModel.audioStickers.observeData(audioAdapter::submitList)
        viewModel.randomStickers.observeData(::addToField)
        // The switcher swaps the sticker field and the sticker list.
        viewBinding.switcher.onClick { showStickers(!viewBinding.stickerListView.isVisible) }
        val tabs = viewBinding.tabLayout
        tabs.addTab(tabs.newTab().setText(R.string.stickers).setTag(ContentType.STICKER.string()), false)
        tabs.addTab(tabs.newTab().setText(R.string.audio_stickers).setTag(ContentType.AUDIO_STICKER.string()), false)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.tag as String)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // The tab named by the last setStickerTag; the stickers tab for any other tag.
        val selected = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.tag == stickerTag } ?: tabs.getTabAt(0)!!
        selected.select()
    }

    private fun showTab(tag: String) {
        stickerTag = tag
        val audio = tag == ContentType.AUDIO_STICKER.string()
        viewBinding.recyclerAudio.isVisible = audio
        viewBinding.switcher.isVisible = !audio
        if (audio) {
            viewBinding.stickersThread.isVisible = false
            viewBinding.stickerListView.isVisible = false
        } else {
            showStickers(list = false)
        }
    }

    private fun showStickers(list: Boolean) {
        viewBinding.stickerListView.isVisible = list
        viewBinding.stickersThread.isVisible = !list
    }

    /** Queues the stickers the field does not hold yet and starts loading up to what it shows. */
    private fun addToField(stickers: List<SingleData>) {
        val field = viewBinding.stickersThread
        for (sticker in stickers) {
            if (field.loadedIds.add(sticker.id)) field.queue.add(sticker)
        }
        while (field.pendingCount <= field.maxVisible && field.queue.isNotEmpty()) {
            field.loadNextSticker()
        }
    }

    override fun onNeedStickers() = viewModel.loadRandomStickers(viewBinding.stickersThread.maxVisible)

    override fun onStickerTapped(sticker: SingleData) = openPack(ItemHolder(sticker, ContentType.STICKER))

    private fun openPack(item: ItemHolder) = navigateTo(SingleContentFragment(item))

    companion object {
        /** The tab to open with, as ContentType.string() names it. */
        private var stickerTag = ContentType.STICKER.string()

        fun setStickerTag(tag: String) {
            stickerTag = tag
        }
    }
}
