/*
 * Factory that builds a ContentRecommendViewHolder for each parent group, giving every holder the
 * same click handler.
 */
package app.channels.ui

import android.view.ViewGroup
import app.content.ItemHolder

class ContentRecommendHolderFactory(val contentClick: (ItemHolder) -> Unit) :
    (ViewGroup) -> ContentRecommendViewHolder {

    override fun invoke(group: ViewGroup): ContentRecommendViewHolder {
        return ContentRecommendViewHolder(contentClick, group)
    }
}
