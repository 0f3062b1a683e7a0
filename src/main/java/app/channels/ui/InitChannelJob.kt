package app.channels.ui

import app.content.ContentType
import app.content.ItemHolder
import app.holder.CategoryItem
import app.rootitems.LastSeenItem
import com.google.gson.Gson

/**
 * Loads the item (`{type}/{id}`), its favourite state and its related items (`recommend/{type}`,
 * same category and language); the page shows up only with the item loaded, which is then recorded
 * in last seen, and a failed related request leaves the related list empty.
 */
class InitChannelJob(
    private val viewModel: ChannelViewModel,
    private val contentType: ContentType,
    private val contentId: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val token = viewModel.authorizationRepository.bearerToken
        val type = contentType.decode()
        val stored = viewModel.repository.dao.find(contentType.string(), contentId)
        viewModel.favouriteSource.postValue(stored != null)
        val channel = try {
            viewModel.contentRepository.get(contentId, type, 1, token)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        viewModel.lastSeenRepository.lastSeenDao.saveItem(LastSeenItem(contentId, contentType.string(), System.currentTimeMillis(), Gson().toJson(channel)))
        val related = try {
            viewModel.contentRepository.related(
                0, type, 1, contentId, channel.category?.id ?: 0, channel.language?.id ?: 0, token
            ).collection().filter { it.id != contentId }.map { CategoryItem(ItemHolder(it, contentType)) }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        viewModel.contentSource.postValue(channel to if (related.isEmpty()) emptyList() else listOf(RelatedViewItem(related)))
    }
}
