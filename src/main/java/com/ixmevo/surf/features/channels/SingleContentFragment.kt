/*
 * Shows the detail screen for one content item, first from the argument stored in itemHolder and
 * then from each emission of viewModel.content. onCreate starts InitChannelJob with the stored id
 * and type, and onPrepareView sets up the layout for that type, fills titles and banner, then
 * rebinds buttons and lists whenever content arrives. Three adapters share the screen: detail rows
 * in descr, a mixed related list in description, and a snapping preview pager in cont. Scrolling
 * the pager updates the position counter and, for non-animated content, the share and download
 * actions. setControlsVisible and shouldSwipeBack work together so that a back swipe first closes
 * the open preview.
 */
package com.ixmevo.surf.features.channels

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import ui.lazy.ViewTypeDelegate as AdapterProperty
import app.fragment.support.ObjectArgument as FragmentArgument
import viewbinding.viewBinding
import com.appodeal.ads.Appodeal
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.SingleContentFragmentBinding
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.ixmevo.surf.utils.loadPhoto
import content.AudioItemStyle
import app.channels.ui.AudioItemsMapper
import app.channels.ui.AudioViewHolder
import app.channels.ui.ChannelViewModel
import content.DescriptionAdapterFactory
import app.channels.ui.DescriptionItem
import content.DescriptionScrollListenerFactory
import content.DownloadHandlerFactory
import app.channels.ui.FavouriteClickListener
import app.channels.ui.InitChannelJob
import app.channels.ui.OpenInTelegramAction
import content.OpenRelatedAction
import content.PlayAudioAction
import app.channels.ui.RelatedHolderFactory
import app.channels.ui.RelatedStickerCounter
import app.channels.ui.RelatedViewItem
import app.channels.ui.SaveToWhatsAppAction
import app.channels.ui.ShareContentClickListener
import content.ShareHandlerFactory
import app.channels.ui.ShareImageRequest
import content.ShowAllRelatedAction
import app.channels.ui.SingleContentBindingFactory
import app.channels.ui.StickerClickReference
import app.channels.ui.RelatedStickerCounter as StickerCountProvider
import content.StickerLongClickReference
import app.channels.ui.ContentHolderFactory as StickerPreviewAdapterFactory
import app.channels.ui.StickerViewHolderFactory
import app.channels.ui.AudioViewItem as StickersItem
import app.channels.ui.Stickers as StickersPreviewItem
import app.channels.ui.StoragePermissionAction
import app.channels.ui.CategoryNameHolderFactory as TextHolderFactory
import app.channels.ui.DescriptionName as TextItem
import common.Decoration as SpacingItemDecoration
import kotlinx.coroutines.flow.combine
import app.coroutine.async as launchSafely
import lottie.LottieLoader
import app.content.ContentType
import app.content.ItemHolder
import org.telegram.messenger.AndroidUtilities
import sticker.view.StickerViewItem as StickerPreview
import dimens.dp
import views.CenteredImageSpan
import views.setSafeOnClickListener
import kotlin.reflect.KClass

/**
 * The public no-argument constructor lets the framework recreate the fragment, while the secondary
 * constructor writes its data through itemHolder instead of a plain field.
 */
class SingleContentFragment() : ViewModelFragment<ChannelViewModel>(R.layout.single_content_fragment) {

    override val viewModelClass: KClass<ChannelViewModel> = ChannelViewModel::class

    /**
     * Copies the six fields the screen reads from the ItemHolder into an SCF; this is the only
     * place the private setter of itemHolder is used.
     */
    constructor(channel: ItemHolder) : this() {
        itemHolder = SCF(channel.id, channel.contentType, channel.photo, channel.animated, channel.title, channel.adult)
    }

    /**
     * Data known before loading finishes; onPrepareView and bindBanner use it until
     * viewModel.content emits.
     */
    data class SCF(
        val id: String,
        val contentType: ContentType,
        val photo: String,
        val animated: Boolean,
        val title: String,
        val adult: Boolean,
    )

    companion object {

        @JvmField
        val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * getPackageInfo throws NameNotFoundException when no package named com.whatsapp is found,
         * and that exception becomes false.
         */
        fun isWhatsAppInstalled(packageManager: PackageManager): Boolean = try {
            packageManager.getPackageInfo("com.whatsapp", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    val viewBinding: SingleContentFragmentBinding by viewBinding(SingleContentBindingFactory())

    var itemHolder: SCF by FragmentArgument("SCF")
        private set

    val shareHandler by lazy(ShareHandlerFactory(this))

    val downloadHandler by lazy(DownloadHandlerFactory(this))

    private val scrollListener by lazy(DescriptionScrollListenerFactory(this))

    private val adapter by AdapterProperty(DescriptionAdapterFactory)

    /**
     * Each view type maps to its holder factory; AudioViewHolder.factory must already return a
     * view-type pair, since mapOf accepts only pairs.
     */
    val relatedAdapter by AdapterProperty(
        mapOf(
            TextItem.VIEW_TYPE to TextHolderFactory,
            RelatedViewItem.VIEW_TYPE to RelatedHolderFactory(OpenRelatedAction(this), ShowAllRelatedAction(this)),
            StickersPreviewItem.VIEW_TYPE to StickerViewHolderFactory(
                StickerClickReference(this),
                StickerLongClickReference(this)
            ),
            AudioViewHolder.factory(PlayAudioAction(this), true, AudioItemStyle)
        )
    )

    /**
     * Preview pager adapter; only PHOTO content fills it, with the same previews shown in the
     * related list.
     */
    val adapterPreview by AdapterProperty(StickerPreviewAdapterFactory(this))

    /**
     * Used as the total in the pager counter text.
     */
    private val totalCount by lazy(StickerCountProvider(this))

    override fun onPrepareView() {
        // Built from the argument so that title and banner appear before any content has loaded.
        val holder = ItemHolder(
            id = itemHolder.id,
            title = itemHolder.title,
            photo = itemHolder.photo,
            contentType = itemHolder.contentType,
            animated = itemHolder.animated,
            adult = itemHolder.adult
        )

        // Applies type-specific layout before data arrives; non-animated sticker sets hide both
        // Telegram controls until content decides which one to show.
        when (itemHolder.contentType) {
            ContentType.STICKER -> {
                if (!itemHolder.animated) {
                    viewBinding.goTo.visibility = View.GONE
                    viewBinding.stickerShareContainer.visibility = View.GONE
                }
            }

            ContentType.AUDIO_STICKER -> {
                viewBinding.buttonContainer.background = null
                viewBinding.description.setPadding(
                    viewBinding.description.paddingLeft,
                    viewBinding.description.paddingTop,
                    viewBinding.description.paddingTop,
                    viewBinding.description.paddingTop
                )

                viewBinding.goTo.visibility = View.GONE
                // Without an item animator, resubmitting the audio list, for example when the
                // playing track changes, does not animate every row.
                viewBinding.description.itemAnimator = null

                val contentId = itemHolder.id
                // The list is rebuilt whenever the playing audio, the stored audio stickers or the
                // screen content changes; combine waits until each of the three flows has emitted
                // at least once.
                val relatedAudio = combine(
                    viewModel.playingAudio.asFlow(),
                    viewModel.repository.observeByType(ContentType.AUDIO_STICKER),
                    viewModel.content.asFlow(),
                    AudioItemsMapper(contentId)
                ).asLiveData(viewModel.viewModelScope.coroutineContext)
                observe(relatedAudio, relatedAdapter::submitList)

                viewBinding.favorite.setImageDrawable(null)
                viewBinding.backFav.background = null
            }

            else -> {
            }
        }

        bindTitles(holder)

        bindBanner(holder)

        viewBinding.descr.adapter = adapter

        viewBinding.descr.addItemDecoration(
            SpacingItemDecoration(dp(8), dp(8), dp(8), dp(8), dp(16), dp(16))
        )

        viewBinding.description.adapter = relatedAdapter

        // Each emission merges the argument's id and type with the loaded channel, and the result
        // replaces the argument for banner, titles and button actions.
        observe(viewModel.content) { (channel, related) ->
            val tempHolder = ItemHolder(itemHolder.id, itemHolder.contentType, channel)
            bindBanner(tempHolder)
            bindTitles(tempHolder)

            // Link that opens the content in Telegram, chosen by content type
            val text = if (tempHolder.contentType != ContentType.AUDIO_STICKER) {
                // Any type outside these six throws IllegalArgumentException, so a new ContentType
                // must get a branch here or in the AUDIO_STICKER test above.
                when (tempHolder.contentType) {
                    ContentType.CHANNEL -> channel.channelCode
                    ContentType.GROUP -> channel.chatCode
                    ContentType.BOT -> channel.botCode
                    ContentType.GAME -> channel.gameCode
                    ContentType.STICKER -> channel.stickerCode
                    ContentType.PHOTO -> channel.stickerCode
                    else -> throw IllegalArgumentException()
                }
            } else {
                ""
            }

            // The WhatsApp option needs a non-animated sticker set of at least three stickers and
            // an installed WhatsApp; with two stickers showWA is false and goTo is used instead.
            val showWA = if (!channel.animated && tempHolder.contentType == ContentType.STICKER && channel.stickerItems.size >= 3) {
                isWhatsAppInstalled(requireContext().packageManager)
            } else {
                false
            }

            if (showWA) {
                // Two spaces are appended so the image span replaces only the last one, leaving a
                // space between text and icon; for a nine-character result the span covers index 8
                // to 9.
                val whatsAppText = getString(R.string.save_in_whatsapp) + "  "
                val whatsAppLabel = SpannableString(whatsAppText)
                whatsAppLabel.setSpan(
                    CenteredImageSpan(requireContext(), R.drawable.ic_whatsapp),
                    whatsAppText.length - 1,
                    whatsAppText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                viewBinding.whatsApp.text = whatsAppLabel

                viewBinding.whatsApp.setSafeOnClickListener(SaveToWhatsAppAction(this, channel))

                val telegramText = getString(R.string.open_in) + "  "
                val telegramLabel = SpannableString(telegramText)
                telegramLabel.setSpan(
                    CenteredImageSpan(requireContext(), R.drawable.ic_telegram),
                    telegramText.length - 1,
                    telegramText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                viewBinding.telegram.text = telegramLabel

                viewBinding.telegram.setSafeOnClickListener(OpenInTelegramAction(this, text, tempHolder))
            } else {
                // Without the WhatsApp option, the single goTo button opens the Telegram link.
                viewBinding.goTo.setSafeOnClickListener(OpenInTelegramAction(this, text, tempHolder))
            }

            // goTo stays hidden when there is no link, as for audio stickers, whose text is empty.
            viewBinding.goTo.visibility = if (!showWA && text.isNotEmpty()) View.VISIBLE else View.GONE
            viewBinding.stickerShareContainer.visibility = if (showWA) View.VISIBLE else View.GONE

            viewBinding.share.setOnClickListener(ShareContentClickListener(this, tempHolder, text))

            // Audio stickers get no favourite listener, matching the favourite image cleared for
            // them earlier.
            if (tempHolder.contentType != ContentType.AUDIO_STICKER) {

                viewBinding.favorite.setOnClickListener(FavouriteClickListener(this, tempHolder, channel))
            }


            // Detail rows appear only for non-sticker types; the subscriber row needs a positive
            // count, and the category and language rows are dropped by listOfNotNull when null.
            if (!listOf(ContentType.STICKER, ContentType.AUDIO_STICKER).contains(tempHolder.contentType)) {
                val subscribers = if (channel.subscribers > 0L) listOf(
                    DescriptionItem(
                        R.drawable.ic_subscribers, getString(R.string.subscribers),
                        AndroidUtilities.formatWholeNumber(channel.subscribers.toInt(), 0)
                    )
                ) else emptyList()
                val details = listOfNotNull(
                    channel.category?.description?.let {
                        DescriptionItem(
                            R.drawable.ic_category, getString(R.string.category),
                            it
                        )
                    },
                    channel.language?.countryCode?.let {
                        DescriptionItem(
                            R.drawable.ic_language, getString(R.string.language_channel),
                            it
                        )
                    }
                )
                adapter.submitList(subscribers + details)

                viewBinding.shadeFade.setBackgroundResource(R.drawable.dropshadow)
                viewBinding.shadeFade.layoutParams = viewBinding.shadeFade.layoutParams.apply {
                    height = dp(4)
                }

                viewBinding.description.addOnScrollListener(scrollListener)
            } else {
                viewBinding.shadeFade.visibility = View.VISIBLE
                viewBinding.shadeFade.setBackgroundResource(R.drawable.shadow_fade)
                viewBinding.shadeFade.layoutParams = viewBinding.shadeFade.layoutParams.apply {
                    height = dp(16)
                }
                viewBinding.description.setBackgroundResource(R.drawable.gradient_top_choto_tam)
            }


            // The related list is the description header when the description is not empty, then
            // PHOTO previews or STICKER items, then the related items, in that order.
            if (tempHolder.contentType != ContentType.AUDIO_STICKER) {
                val description = channel.description
                val items = when (tempHolder.contentType) {
                    ContentType.PHOTO -> {
                        val previews = tempHolder.stickers.map {
                            StickerPreview(it.url, tempHolder.animated)
                        }
                        adapterPreview.submitList(previews)
                        listOf(StickersPreviewItem(previews))
                    }

                    ContentType.STICKER -> {
                        tempHolder.stickers.map {
                            StickersItem(tempHolder.id, it.url, false, it.path, tempHolder.photo)
                        }
                    }

                    else -> emptyList()
                }
                val header = if (description.isNotEmpty()) listOf(TextItem(description)) else emptyList()
                relatedAdapter.submitList(header + items + related)
            }
        }


        // The snap helper stops the pager on one item at a time, so findFirstVisibleItemPosition
        // names the item being shown.
        PagerSnapHelper().attachToRecyclerView(viewBinding.cont)
        viewBinding.cont.adapter = adapterPreview

        viewBinding.cont.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Returns early for any layout manager that is not a LinearLayoutManager.
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                val pos = manager.findFirstVisibleItemPosition()
                if (pos == RecyclerView.NO_POSITION) {
                    return
                }

                // pos + 1 makes the counter start at one, so position 0 is shown with 1 as the
                // first argument.
                viewBinding.stickerPosition.text = getString(R.string.count_of_count, (pos + 1).toString(), totalCount.toString())


                // For non-animated content, the share and download buttons are rebound on every
                // scroll to a RelatedStickerCounter for the current position.
                if (!itemHolder.animated) {

                    val helper = RelatedStickerCounter(this@SingleContentFragment, pos)

                    viewBinding.shareIcon.setSafeOnClickListener(ShareImageRequest(this@SingleContentFragment, helper))
                    viewBinding.downloadImage.setSafeOnClickListener(StoragePermissionAction(this@SingleContentFragment, helper))
                }
            }
        })

        // Swaps the favourite icon between active and inactive whenever isFavourite changes.
        observe(viewModel.isFavourite) {
            viewBinding.favorite.setImageResource(if (it) R.drawable.ic_fav_act_content else R.drawable.ic_fav_content)
        }

        // Shows an ad on every third opening once it is loaded
        val activity = requireActivity()
        val adsCounter = viewModel.adsCounter
        val adType = if (adsCounter.settings.interstitialEnabled) 3 else 128
        // Because && short-circuits, showCount grows only while an ad is loaded; with three loaded
        // openings the counts are 1, 2 and 3, and the ad shows on 3.
        if (Appodeal.isLoaded(adType) && ++adsCounter.showCount % 3 == 0) {
            Appodeal.show(activity, if (viewModel.adsCounter.settings.interstitialEnabled) 3 else 128)
        }
    }

    /**
     * Writes the same title to both backText and name.
     */
    fun bindTitles(tempHolder: ItemHolder) {
        viewBinding.backText.text = tempHolder.title
        viewBinding.name.text = tempHolder.title
    }

    /**
     * When the preview is showing, the swipe hides it; the return value tells whether the preview
     * was visible before hiding.
     */
    override fun shouldSwipeBack(): Boolean {
        val isPreviewVisible = viewBinding.cont.visibility == View.VISIBLE
        if (isPreviewVisible) {
            setControlsVisible(false)
        }
        return isPreviewVisible
    }

    /**
     * Starts the load through the view model's launchSafely with the argument's id and type, so
     * the work is bound to the view model rather than to the view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contentId = itemHolder.id
        val contentType = itemHolder.contentType
        viewModel.launchSafely(InitChannelJob(viewModel, contentType, contentId))
    }

    /**
     * Stops audio before the base onPause, so playback does not continue after the screen is left.
     */
    override fun onPause() {
        AudioViewHolder.stopPlayback()

        super.onPause()
    }

    /**
     * Share and download are toggled only for non-animated content, matching the scroll listener,
     * which binds them only in that case.
     */
    fun setControlsVisible(isVisible: Boolean) {
        viewBinding.cont.visibility = if (isVisible) View.VISIBLE else View.GONE
        viewBinding.stickerPosition.visibility = if (isVisible) View.VISIBLE else View.GONE

        if (!itemHolder.animated) {
            viewBinding.shareIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
            viewBinding.downloadImage.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Adult items use a fixed banner image instead of their own photo, and an empty photo returns
     * early, leaving whatever was loaded before.
     */
    fun bindBanner(holder: ItemHolder) {
        val photo = if (holder.adult) "https://static.media.example/banners/adult.png" else holder.photo

        if (photo.isEmpty()) return

        when (holder.contentType) {
            ContentType.PHOTO -> {
                // PHOTO content loads both icons through LottieLoader at sizes 40 and 183, since
                // toInt truncates 183.75.
                LottieLoader.load(holder, viewBinding.backIconLottie, 40, true)
                LottieLoader.load(holder, viewBinding.iconLottie, 183.75.toInt(), false)
            }


            else -> {
                // Other types load the photo directly, with the main icon cropped to a circle.
                viewBinding.backIconLottie.loadPhoto(photo, true)
                viewBinding.iconLottie.loadPhoto(photo, false, circle = true)
            }
        }
    }
}
