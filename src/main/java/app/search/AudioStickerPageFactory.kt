/*
 * Singleton factory that builds a new audio sticker search page on every call.
 */
package app.search

import app.content.ContentType
import com.ixmevo.surf.features.search.SearchPageFragment

object AudioStickerPageFactory : () -> Any by {
    SearchPageFragment(ContentType.AUDIO_STICKER)
}
