/*
 * Shows one language row from a LanguageItem and reports a tap on that row through onPick.
 */
package languagescreen

import android.view.View
import android.view.ViewGroup
import app.recycler.BindingViewHolder
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.LanguageItemBinding
import views.onClick

class LanguageViewHolder(parent: ViewGroup, private val onPick: (LanguageItem) -> Unit) :
    BindingViewHolder<LanguageItem, LanguageItemBinding>(parent, { inflater, group, attach ->
        LanguageItemBinding.bind(inflater.inflate(R.layout.language_item, group, attach))
    }) {

    override fun bind(item: LanguageItem) = with(binding) {
        flag.setImageResource(item.language.getFlag())
        title.text = item.titleName
        descriptionText.text = item.description
        // INVISIBLE keeps the check mark's space, so rows stay aligned whether checked or not.
        selectedImage.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        // onClick replaces the earlier listener, so a reused holder reports its current item.
        root.onClick { onPick(item) }
    }
}
