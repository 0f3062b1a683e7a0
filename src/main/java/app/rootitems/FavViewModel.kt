/*
 * Backs the favourites screen with three LiveData streams built on one shared selection,
 * mutableContentType. categories combines the stored types with that selection to build chips, and
 * it writes the selection back when the selection is empty or no longer present. itemData combines
 * every stored favourite with the non-null selection. It decodes each matching row's JSON into a
 * list item, or it shows an empty state with recommendations when the selection is UNKNOWN.
 * removeFavClick also writes the selection, so both streams rebuild after an entry changes.
 */
package app.rootitems

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ixmevo.surf.R
import app.channels.ui.AudioViewItem
import app.channels.ui.ContentRecommendViewHolder
import app.channels.ui.FavItem
import app.channels.ui.FavouritesRepository
import app.channels.ui.MappedTypesFlow
import app.contentlist.FavChip as FavChipItem
import app.contentlist.FavContentItem
import app.contentlist.StateViewModel
import app.contentlist.ThemeViewItem
import app.content.ContentType
import app.content.ItemHolder
import app.content.PlatformSettingsInteractor
import app.content.RecommendationInteractor
import app.content.SingleFullData
import app.coroutine.async
import app.holder.CategoryItem
import app.holder.SmallRecommendItem
import app.recycler.ListItem
import com.google.gson.Gson
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import ui.bigcontent.BigRecommend as BigRecommendItem

class FavViewModel(val favouritesRepository: FavouritesRepository,
                   val interactor: RecommendationInteractor,
                   val platformSettingsInteractor: PlatformSettingsInteractor) : StateViewModel() {

    /**
     * An UNKNOWN saved type starts as null, and filterNotNull in itemData blocks it, so no list is
     * built until categories picks a type or sets UNKNOWN.
     */
    val mutableContentType = MutableLiveData<ContentType?>(
        if (favouritesRepository.lastCheckedType == ContentType.UNKNOWN) null else favouritesRepository.lastCheckedType
    )
    /**
     * Decodes each row's content string into the item class for its type.
     */
    private val gson = Gson()

    /**
     * Holds the entry that removeFavClick found, posted after updateType so the screen can offer
     * it back.
     */
    private val mutableSelectedEntry = MutableLiveData<FavItem>()
    val selectedEntry: LiveData<FavItem> = mutableSelectedEntry

    /**
     * Example: types [CHANNEL, STICKER] with selection null give selectedValue CHANNEL. That
     * writes CHANNEL back, and the chips become CHANNEL=true and STICKER=false.
     */
    val categories: LiveData<List<FavChipItem>> = MappedTypesFlow(favouritesRepository.dao.getTypes()).combine(mutableContentType.asFlow()) { list, selected ->
        if (list.isEmpty()) {
            // UNKNOWN passes the filterNotNull in itemData, which then shows the empty state and
            // recommendations. Set once: setting it again would emit again and loop.
            if (mutableContentType.value != ContentType.UNKNOWN) mutableContentType.value = ContentType.UNKNOWN
            emptyList()
        } else {
            // fall back to the first type when nothing is selected or the selected type is gone
            val selectedValue = if (selected != null && list.any { it == selected }) selected else list.first().also {
                // The write makes combine emit again, and this time the selected type is in the
                // list, so no further write happens.
                mutableContentType.value = it
            }

            list.map {
                FavChipItem(it, it == selectedValue)
            }
        }
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Rows are kept when their contentType string equals type.string(). Each kept row becomes one
     * list item in the order getAll emits them.
     */
    val itemData: LiveData<List<ListItem>> = favouritesRepository.dao.getAll().combine(mutableContentType.asFlow().filterNotNull()) { data, type ->

        if (type != ContentType.UNKNOWN) {
            val typeString = type.string()
            data.filter { it.contentType == typeString }.map {
                when (type) {
                    // These five types share the SingleFullData JSON. The photo is a fixed banner
                    // for one category id; otherwise a sticker's photo is its first sticker path,
                    // or "" if it has none, and the other types use photo.
                    ContentType.BOT, ContentType.GAME, ContentType.STICKER, ContentType.CHANNEL, ContentType.CHAT -> {
                        val favItem = gson.fromJson(it.content, SingleFullData::class.java)
                        FavContentItem(
                            title = favItem.title,
                            animated = favItem.animated,
                            photo = if (favItem.category?.id == 17) "https://static.app.example/banners/adult.png" else if (type == ContentType.STICKER) favItem.stickerItems.firstOrNull()?.path
                                ?: "" else favItem.photo,
                            contentType = type,
                            favourite = true,
                            contentId = it.contentId,
                            contentCode = when (type) {
                                ContentType.CHANNEL -> favItem.channelCode
                                ContentType.STICKER -> favItem.stickerCode
                                ContentType.CHAT -> favItem.chatCode
                                ContentType.BOT -> favItem.botCode
                                ContentType.GAME -> favItem.gameCode
                                ContentType.THEME -> favItem.themeCode
                                else -> throw IllegalArgumentException()
                            }
                        )
                    }
                    // Theme rows decode straight to ThemeViewItem and are copied with favourite
                    // set.
                    ContentType.THEME -> gson.fromJson(it.content, ThemeViewItem::class.java).copy(
                        favourite = true
                    )
                    else -> {
                        // Any other type decodes as AudioViewItem and is rebuilt from its
                        // contentId, path, title and photo.
                        val favItem = gson.fromJson(it.content, AudioViewItem::class.java)
                        AudioViewItem(
                            favItem.contentId,
                            favItem.path,
                            true,
                            favItem.title,
                            favItem.photo
                        )
                    }
                }
            }

        } else {
            // The suspend call runs on every emission made while the selection is UNKNOWN, so the
            // recommendations are fetched again each time.
            listOf(EmptyContentItem(R.drawable.ic_plug_favourites, R.string.empty_fav)) + recommendation()
        }

    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Starts six requests at once in viewModelScope and awaits them in a fixed order. The rows are
     * therefore channel, sticker, chat, bot, theme, game, whichever finishes first, and an
     * exception from any request is rethrown at its await.
     */
    private suspend fun recommendation(): List<ListItem> {
        // Fetched once and passed to the channel, chat and bot requests.
        val langId = platformSettingsInteractor.platformLanguageId()
        val channels = viewModelScope.async { interactor.chats(ContentType.CHANNEL, langId).map { ContentRecommendViewHolder.ContentRecommendItem(it) } }
        val stickers = viewModelScope.async { interactor.stickers(ContentType.STICKER).map { CategoryItem(it) } }
        val chats = viewModelScope.async { interactor.chats(ContentType.CHAT, langId).map { ContentRecommendViewHolder.ContentRecommendItem(it) } }
        val bots = viewModelScope.async { interactor.stickers(ContentType.BOT, langId).map { CategoryItem(it) } }
        val themes = viewModelScope.async { interactor.themes().map { val holder = ItemHolder(it, ContentType.THEME, false); ThemeViewItem(holder, holder.photo, it.additionalPhoto, false) } }
        val games = viewModelScope.async { interactor.others(ContentType.GAME).map { ContentRecommendViewHolder.ContentRecommendItem(it) } }
        val result = mutableListOf<ListItem>()

        result.add(BigRecommendItem(channels.await(), ContentType.CHANNEL))
        result.add(SmallRecommendItem(stickers.await(), ContentType.STICKER))
        result.add(BigRecommendItem(chats.await(), ContentType.CHAT))
        result.add(SmallRecommendItem(bots.await(), ContentType.BOT))
        result.add(BigRecommendItem(themes.await(), ContentType.THEME))
        result.add(BigRecommendItem(games.await(), ContentType.GAME))
        return result
    }

    /**
     * Returns without effect when dao.find has no row for the type string and id. Otherwise it
     * calls updateType, publishes the entry, then reposts contentType.
     */
    fun removeFavClick(contentId: String, contentType: ContentType) {
        async {
            val entry = favouritesRepository.dao.find(contentType.string(), contentId) ?: return@async
            favouritesRepository.updateType(contentId, contentType)
            mutableSelectedEntry.postValue(entry)

            async {
                // Reposting the type makes both categories and itemData re-emit. If that type has
                // no rows left, categories falls back to the first type or UNKNOWN.
                mutableContentType.postValue(contentType)
            }
        }
    }

    /** The list the favourites screen shows. */
    val related: LiveData<List<ListItem>> get() = itemData

    /**
     * Suspends for selectFavType with the same type and returns its result.
     */
    suspend fun getMoreAsync(type: ContentType) = selectFavType(type)

    /** Puts the removed entry back (the snackbar's undo). */
    fun restoreFavourite(entry: FavItem) = async { undoFav(entry) }
}
