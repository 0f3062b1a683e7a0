package minmax

import app.content.ContentRepository
import app.content.ListSort

/**
 * Bounds of the subscriber counts of one content type ([section] is the type's path name, as
 * the filter passes it): the first item of the list sorted by subscribers, ascending for MIN and
 * descending for MAX; 0 when the list is empty.
 */
class MinMaxRepository(private val contentRepository: ContentRepository) {

    suspend fun minMax(section: String, type: MinMaxType, token: String): Long =
        contentRepository.load(
            type = section,
            sorts = listOf(ListSort("Subscribers", if (type == MinMaxType.MIN) 1 else 2)),
            token = token
        ).collection().firstOrNull()?.subscribers ?: 0L
}
