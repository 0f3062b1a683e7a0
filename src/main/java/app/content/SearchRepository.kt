/*
 * Answers content searches: an empty query returns recommendations from the recommendation
 * interactor, while a non-empty one loads a page of matches from the content repository. Each
 * match is wrapped in an ItemHolder tagged with the requested type. The ALL type fans out over the
 * individual types one suspend call at a time and concatenates what they return. RECOMMEND and
 * UNKNOWN are rejected rather than searched.
 */
package app.content

class SearchRepository(
	private val contentRepository: ContentRepository,
	private val recommendationInteractor: RecommendationInteractor,
	private val platformSettingsInteractor: PlatformSettingsInteractor
) {

	private suspend fun recommendChannels(): List<ItemHolder> {
		val client2 = platformSettingsInteractor.platformLanguageId()

		return recommendationInteractor.chats(type = ContentType.CHANNEL, languageId = client2)
	}

	private suspend fun recommendChats(): List<ItemHolder> {
		val client1 = platformSettingsInteractor.platformLanguageId()

		return recommendationInteractor.chats(type = ContentType.CHAT, languageId = client1)
	}

	/**
	 * Bot recommendations go through the stickers call, whereas channels and chats go through
	 * chats.
	 */
	private suspend fun recommendBots(): List<ItemHolder> {

		val client1 = platformSettingsInteractor.platformLanguageId()

		return recommendationInteractor.stickers(
			type = ContentType.BOT,
			languageId = client1
		)
	}

	private suspend fun recommendAudioStickers(): List<ItemHolder> {
		val client1 = platformSettingsInteractor.platformLanguageId()

		return recommendationInteractor.stickers(
			type = ContentType.AUDIO_STICKER,
			languageId = client1
		)
	}

	private suspend fun request(
		type: ContentType,
		query: String,
		page: Int,
		token: String
	): List<ItemHolder> {
		// The repository receives the decoded form of type, but each ItemHolder keeps the original
		// ContentType, so results stay grouped under the caller's type.
		val contentType = type.decode()

		val loaded = contentRepository.load(
			pageIndex = page,
			filter = FilterContent(query),
			type = contentType,
			token = token
		)

		// An empty collection yields an empty list rather than an error.
		return loaded.collection().map { ItemHolder(it, type) }
	}

	suspend fun search(
		searchQuery: String,
		type: ContentType,
		page: Int,
		token: String
	): List<ItemHolder> {

		// The when is exhaustive over ContentType, so adding a constant forces a new branch here.
		return when (type) {
			ContentType.ALL -> {
				// Recommendations ignore token and page. The channel, chat, bot and audio
				// sticker ones use the platform language id instead. Results are joined in this
				// fixed order: channels, stickers, audio stickers, chats, bots, themes, games.
				if (searchQuery.isEmpty()) {
					val recommendedChannels = recommendChannels()
					val recommendedStickers = recommendationInteractor.stickers(
						type = ContentType.STICKER
					)
					val recommendedAudiosStickers = recommendAudioStickers()
					val recommendedChats = recommendChats()
					val recommendedBots = recommendBots()
					val recommendedThemes = recommendationInteractor.stickers(
						type = ContentType.THEME
					)
					val recommendedGames = recommendationInteractor.stickers(
						type = ContentType.GAME
					)
					recommendedChannels + recommendedStickers + recommendedAudiosStickers +
							recommendedChats + recommendedBots + recommendedThemes + recommendedGames
				} else {
					// Query every concrete content type, skipping the pseudo types
					(ContentType.values().toList() - ContentType.ALL - ContentType.RECOMMEND - ContentType.UNKNOWN).map {
						request(it, searchQuery, 0, token)
					}.flatten()
				}
			}
			ContentType.CHANNEL -> if (searchQuery.isEmpty()) recommendChannels() else request(
				type,
				searchQuery,
				page,
				token
			)
			ContentType.STICKER -> if (searchQuery.isEmpty()) recommendationInteractor.stickers(
				type = ContentType.STICKER
			) else request(type, searchQuery, page, token)
			ContentType.AUDIO_STICKER -> if (searchQuery.isEmpty()) recommendAudioStickers() else request(
				type,
				searchQuery,
				page,
				token
			)
			ContentType.CHAT -> if (searchQuery.isEmpty()) recommendChats() else request(
				type,
				searchQuery,
				page,
				token
			)
			ContentType.BOT -> if (searchQuery.isEmpty()) recommendBots() else request(
				type,
				searchQuery,
				page,
				token
			)
			ContentType.THEME -> if (searchQuery.isEmpty()) recommendationInteractor.stickers(
				type = ContentType.THEME
			) else request(type, searchQuery, page, token)
			ContentType.GAME -> if (searchQuery.isEmpty()) recommendationInteractor.stickers(
				type = ContentType.GAME
			) else request(type, searchQuery, page, token)
			// These pseudo types have no single backing source and fail immediately with an
			// IllegalArgumentException carrying no message.
			ContentType.RECOMMEND -> throw IllegalArgumentException()
			ContentType.UNKNOWN -> throw IllegalArgumentException()
		}

	}

}
