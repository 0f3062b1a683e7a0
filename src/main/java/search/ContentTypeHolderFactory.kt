package search

import android.view.ViewGroup
import app.search.ContentTypeHolder

/** Builds the All tab's type headers. */
object ContentTypeHolderFactory : (ViewGroup) -> ContentTypeHolder {
    override fun invoke(parent: ViewGroup) = ContentTypeHolder(parent)
}
