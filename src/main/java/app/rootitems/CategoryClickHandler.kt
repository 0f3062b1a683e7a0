/*
 * Reacts to a chosen content type by resubmitting the category list with only matching entries
 * selected, then calling getMoreAsync for that type inside async.
 */
package app.rootitems

import com.ixmevo.surf.features.rootitems.FavFragment
import app.content.ContentType
import app.coroutine.async

class CategoryClickHandler(val fragment: FavFragment) : (ContentType) -> Unit {
	override fun invoke(contentType: ContentType) {
		fragment.categoryAdapter.run {

			submitList(currentList.map {
				it.copy(
					selected = it.contentType == contentType
				)
			})

			with(fragment.viewModel) {
				async {
					getMoreAsync(contentType)
				}
			}
		}
	}
}
