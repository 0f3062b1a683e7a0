/*
 * Builds the recently seen list from two database flows, last-seen entries and favourites.
 * Whenever either flow emits, combine reruns itemDataCollector with the latest value of both, and
 * the result is exposed as LiveData bound to viewModelScope. Each stored entry keeps its content
 * as JSON, parsed with one shared Gson into a theme or content item and flagged as favourite when
 * a favourite has the same id and type. With no entries, the list becomes an empty-state item
 * followed by four recommendation rows fetched in parallel.
 */
package app.rootitems

import androidx.lifecycle.LiveData
import app.content.ContentType
import app.content.RecommendationInteractor
import app.content.PlatformSettingsInteractor
import app.content.SingleFullData
import app.channels.ui.ContentRecommendViewHolder
import app.channels.ui.FavItem
import app.channels.ui.FavouritesRepository
import app.contentlist.DataViewItem
import app.contentlist.FavContentItem
import app.contentlist.ThemeViewItem
import app.contentlist.StateViewModel
import app.recycler.ListItem
import ui.bigcontent.BigRecommend as BigRecommendItem
import app.holder.SmallRecommendItem
import app.holder.CategoryItem
import app.flow.prepareFlow
import com.ixmevo.surf.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.gson.Gson
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData

class LastSeenViewModel(
	val lastSeenRepository: LastSeenRepository,
	private val interactor: RecommendationInteractor,
	private val platformSettingsInteractor: PlatformSettingsInteractor,
	val favouritesRepository: FavouritesRepository
) : StateViewModel() {

	private val gson = Gson()

	/**
	 * Nothing is emitted until both flows have produced a value, because combine needs one from
	 * each source.
	 */
	val itemData: LiveData<List<ListItem>> = combine(
		prepareFlow(lastSeenRepository.lastSeenDao.getAll()),
		prepareFlow(favouritesRepository.dao.getAll())
	) { items, fav ->
		itemDataCollector(items, fav)
	}.asLiveData(viewModelScope.coroutineContext)

	private suspend fun itemDataCollector(items: List<LastSeenItem>, fav: List<FavItem>): List<ListItem> {
		return if (items.isEmpty()) {
			listOf<ListItem>(
				EmptyContentItem(R.drawable.ic_plug_last, R.string.empty_recent)
			) + recommendation()
		} else {

			val locale = Locale.getDefault()
			// The pattern has no year, so 5 March of two different years formats to the same key
			// and lands in one group; groups keep the order in which their first entry appears in
			// items.
			val dateFormatter = SimpleDateFormat("dd MMMM", locale)
			// Items are grouped by the day they were seen, each group headed by its date
			items.groupBy {
				dateFormatter.format(Date(it.seenTimestamp))
			}.map { (date, items) ->
				listOf<ListItem>(DataViewItem(date)) +
					items.map {
						val type = ContentType.fromValue(it.contentType)
						// A favourite matches only when both id and type are equal, so the same id
						// under another type is not a favourite.
						val isFav = fav.any { favItem ->
							it.contentId == favItem.contentId && it.contentType == favItem.contentType
						}
						// Themes are stored as a ThemeViewItem directly; every other type is
						// parsed as SingleFullData and mapped into a FavContentItem.
						if (type == ContentType.THEME) {
							gson.fromJson(it.content, ThemeViewItem::class.java).copy(favourite = isFav)
						} else {
							val data = gson.fromJson(it.content, SingleFullData::class.java)
							FavContentItem(
								data.title,
								data.animated,
								// Category 17 shows a fixed banner instead of the item's own image
								if (data.category?.id == 17) "https://static.app.example/banners/adult.png" else
									if (type == ContentType.STICKER) (data.stickerItems.firstOrNull()?.path
										?: "") else data.photo,
								type,
								isFav,
								it.contentId,
								when (type) {
									// The code passed on is chosen per type; audio stickers get an
									// empty code, and any other type throws
									// IllegalArgumentException out of itemDataCollector.
									ContentType.CHANNEL -> data.channelCode
									ContentType.CHAT -> data.chatCode
									ContentType.BOT -> data.botCode
									ContentType.STICKER -> data.stickerCode
									ContentType.AUDIO_STICKER -> ""
									ContentType.THEME -> data.themeCode
									ContentType.GAME -> data.gameCode
									else -> throw IllegalArgumentException()
								}
							)
						}
					}
			}.flatten()
		}
	}


	suspend fun recommendation(): List<ListItem> {
		// All four fetches start at once in viewModelScope and are awaited afterwards, so the wait
		// is roughly that of the slowest call; channels, chats and bots pass the platform language
		// id, stickers do not.
		val channels = viewModelScope.async {
			interactor.chats(
				ContentType.CHANNEL,
				platformSettingsInteractor.platformLanguageId()
			).map {
				ContentRecommendViewHolder.ContentRecommendItem(
					it
				)
			}
		}
		val stickers = viewModelScope.async { interactor.others(ContentType.STICKER).map { CategoryItem(it) } }
		val chats = viewModelScope.async {
			interactor.chats(
				ContentType.CHAT,
				platformSettingsInteractor.platformLanguageId()
			).map {
				ContentRecommendViewHolder.ContentRecommendItem(it)
			}
		}
		val bots = viewModelScope.async {
			interactor.others(
				ContentType.BOT,
				platformSettingsInteractor.platformLanguageId()
			).map { CategoryItem(it) }
		}
		// Rows alternate big and small layouts in a fixed order: channels, stickers, chats, bots;
		// an exception in any fetch is rethrown by its await.
		return listOf(
			BigRecommendItem(channels.await(), ContentType.CHANNEL),
			SmallRecommendItem(stickers.await(), ContentType.STICKER),
			BigRecommendItem(chats.await(), ContentType.CHAT),
			SmallRecommendItem(bots.await(), ContentType.BOT)
		)
	}

}
