/*
 * Creates a ContentViewHolder for a parent ViewGroup and gives each holder the same childFactory
 * as its click handler.
 */
package app.search

import android.view.ViewGroup
import app.content.ItemHolder

class ContentViewHolderFactory(private val childFactory: (ItemHolder) -> Unit) :
    (ViewGroup) -> ContentViewHolder by {
        ContentViewHolder(
            it,
            childFactory
        )
    }
