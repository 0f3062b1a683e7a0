/*
 * Supplies the audio stickers tab title, read from the fragment's string resources on every call.
 */
package app.search

import com.ixmevo.surf.R
import com.ixmevo.surf.features.search.SearchFragment

class AudioStickersTitleProvider(
    private val fragment: SearchFragment
) : () -> String by { fragment.getString(R.string.audio_stickers) }
