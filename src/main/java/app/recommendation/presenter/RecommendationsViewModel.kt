package app.recommendation.presenter

import ads.TopViewHolder.TopViewData
import android.util.Base64
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.banners.BannerData
import app.channels.ui.ContentRecommendViewHolder.ContentRecommendItem
import app.content.ContentType
import app.content.ItemHolder
import app.content.PlatformSettingsInteractor
import app.content.RecommendationInteractor
import app.contentlist.StateViewModel
import app.contentlist.ThemeViewItem
import app.coroutine.async
import app.holder.CategoryItem
import app.holder.SmallRecommendItem
import app.recycler.ListItem
import kotlinx.coroutines.async
import ui.bigcontent.BigRecommend

/**
 * The Recommendations tab: the recommended items of every type as sections (channels, chats and
 * themes as big sections, stickers, bots and games as small ones), and the recommended channels as
 * the top list's banners, each linking to its channel.
 */
class RecommendationsViewModel(
    private val interactor: RecommendationInteractor,
    private val platformSettingsInteractor: PlatformSettingsInteractor
) : StateViewModel() {
    private val mutableRecommendations = MutableLiveData<List<ListItem>>()
    val recommendations: LiveData<List<ListItem>> = mutableRecommendations
    private val mutableBanners = MutableLiveData<List<TopViewData>>()
    internal val banners: LiveData<List<TopViewData>> = mutableBanners

    override fun init() {
        async {
            val lang = platformSettingsInteractor.platformLanguageId()
            val channels = viewModelScope.async { interactor.chats(ContentType.CHANNEL, lang) }
            val stickers = viewModelScope.async { interactor.stickers(ContentType.STICKER, lang) }
            val chats = viewModelScope.async { interactor.chats(ContentType.CHAT, lang) }
            val bots = viewModelScope.async { interactor.others(ContentType.BOT) }
            val themes = viewModelScope.async { interactor.themes() }
            val games = viewModelScope.async { interactor.games(ContentType.GAME) }
            try {
                mutableBanners.postValue(channels.await().map { TopViewData(banner(it)) })
                mutableRecommendations.postValue(listOf(
                    BigRecommend(channels.await().map(::ContentRecommendItem), ContentType.CHANNEL),
                    SmallRecommendItem(stickers.await().map(::CategoryItem), ContentType.STICKER),
                    BigRecommend(chats.await().map(::ContentRecommendItem), ContentType.CHAT),
                    SmallRecommendItem(bots.await().map(::CategoryItem), ContentType.BOT),
                    BigRecommend(themes.await().map {
                        ThemeViewItem(ItemHolder(it, ContentType.THEME), it.photo, it.additionalPhoto, false)
                    }, ContentType.THEME),
                    SmallRecommendItem(games.await().map(::CategoryItem), ContentType.GAME)
                ))
            } catch (e: Exception) {
                // Offline or a failed load: the tab stays as it was.
                e.printStackTrace()
            }
        }
    }

    /** The banner of a recommended item: its title and photo, and a page whose link opens it. */
    private fun banner(item: ItemHolder): BannerData {
        val page = "<a href=\"surf://content?id=${item.id}&type=${item.contentType.string()}\">" +
            TextUtils.htmlEncode(item.title) + "</a>"
        return BannerData(item.title, item.photo,
            "data:text/html;base64," + Base64.encodeToString(page.toByteArray(), Base64.NO_WRAP))
    }
}
