/*
 * Accepts a content type and does nothing, as a stateless singleton callback.
 */
package app.rootitems

import app.content.ContentType

object NoOpContentTypeHandler : (ContentType) -> Unit {
  override operator fun invoke(type: ContentType) {
}

}
