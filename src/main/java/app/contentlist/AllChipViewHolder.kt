/*
 * Shows one all chip by inflating the all_chip layout; on bind, a tap anywhere on the item passes
 * the chip's id to the click callback.
 */
package app.contentlist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.AllChipBinding
import views.onClick

class AllChipViewHolder(val click: (Int) -> Unit, group: ViewGroup):
    BindingViewHolder<ListItem, AllChipBinding>(group, AllChipInflater) {

    object AllChipInflater: (LayoutInflater, ViewGroup?, Boolean) -> AllChipBinding {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): AllChipBinding {
            // Inflates detached and adds the view to group only when attachToParent is set, so a
            // null group with attachToParent true throws.
            val view = inflater.inflate(R.layout.all_chip, group, false)
            if (attachToParent) {
                group!!.addView(view)
            }
            return AllChipBinding.bind(view)
        }
    }

    override fun bind(item: ListItem) {
        // Any item that is not an AllChipItem throws ClassCastException here.
        val chip = item as AllChipItem
        itemView.onClick { click(chip.chipId) }
    }
}
