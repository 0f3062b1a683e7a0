/*
 * Each public method runs the same request: one ContentRepository.load with recommend set, an
 * optional language filter, the type's decoded form and the current bearer token. Every result
 * except themes is wrapped in an ItemHolder.
 */
package app.content

import auth.api.AuthorizationRepository
import util.toSingletonList

/**
 * The recommended items of one type (first page of the type's list with recommend set),
 * optionally only those in one language.
 */
class RecommendationInteractor(
    private val contentRepository: ContentRepository,
    private val authorizationRepository: AuthorizationRepository
) {
    /**
     * When languageId is null, the filter's language set stays null, so no language is sent.
     */
    private suspend fun recommended(type: ContentType, languageId: Int?): List<SingleData> =
        contentRepository.load(
            filter = FilterContent(languageId = languageId?.toSingletonList()?.toSet(), recommend = true),
            type = type.decode(),
            token = authorizationRepository.bearerToken
        ).collection()

    private suspend fun holders(type: ContentType, languageId: Int?): List<ItemHolder> =
        recommended(type, languageId).map { ItemHolder(it, type) }

    /**
     * chats always takes a language id; stickers and others may omit it; games never sends one.
     */
    suspend fun chats(type: ContentType, languageId: Int): List<ItemHolder> = holders(type, languageId)

    suspend fun stickers(type: ContentType, languageId: Int? = null): List<ItemHolder> = holders(type, languageId)

    suspend fun others(type: ContentType, languageId: Int? = null): List<ItemHolder> = holders(type, languageId)

    suspend fun games(type: ContentType): List<ItemHolder> = holders(type, null)

    /**
     * Themes come back as raw SingleData, not ItemHolder, and are never filtered by language.
     */
    suspend fun themes(): List<SingleData> = recommended(ContentType.THEME, null)
}
