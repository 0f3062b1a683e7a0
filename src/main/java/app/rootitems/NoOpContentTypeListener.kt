/*
 * Discards any content type it receives; as an object it is one shared instance.
 */
package app.rootitems

import app.content.ContentType

object NoOpContentTypeListener : (ContentType) -> Unit {
  override operator fun invoke(type: ContentType) {
}

}
