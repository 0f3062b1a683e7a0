/*
 * Builds the view holders for the language picker's rows. The adapter calls the factory for each
 * new row, and each holder binds a LanguageCheckItem to a checkable view and sends its clicks to
 * the picker's view model.
 */
package app.channels.ui

import android.view.ViewGroup
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.LanguageViewHolderBinding
import com.ixmevo.surf.features.channels.LanguagesFragment
import views.onClick

/** Rows of the content-language picker; a click checks or unchecks the language. */
class LanguagesAdapterFactory(val fragment: LanguagesFragment) : (ViewGroup) -> BindingViewHolder<ListItem, LanguageViewHolderBinding> {
    override fun invoke(group: ViewGroup) = LanguageCheckViewHolder(fragment, group)
}

/**
 * Inflates language_view_holder with attach false, because the RecyclerView adds the row itself.
 */
class LanguageCheckViewHolder(val fragment: LanguagesFragment, group: ViewGroup) :
    BindingViewHolder<ListItem, LanguageViewHolderBinding>(group, { inflater, parent, _ ->
        LanguageViewHolderBinding.bind(inflater.inflate(R.layout.language_view_holder, parent, false))
    }) {

    override fun bind(item: ListItem) {
        // The cast throws for any other ListItem, so only LanguageCheckItem rows may be given to
        // this holder.
        item as LanguageCheckItem
        viewBinding.icon.text = item.language.description
        viewBinding.icon.isChecked = item.checked
        itemView.onClick {
            // In SINGLE mode a check replaces the other checks; the checked ids then change, the
            // list is emitted again, and the rows rebind.
            fragment.viewModel.toggle(item.language.id, fragment.choiceType == LanguagesFragment.ChoiceType.SINGLE)
        }
    }
}
