/*
 * Renders a ProfileGroup as a vertical stack of cell rows inside one container view. Each bind
 * empties the container. Every ProfileItem then becomes an inflated cell with its name, tinted
 * icon background, icon image and click handler. A thin indented divider follows each cell except
 * the last. The per-item view lists are flattened and appended in item order.
 */
package app.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.recycler.BindingViewHolder
import app.recycler.ListItem
import app.dimen.DimenUtils
import views.onClick as setOnClick
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.CellBinding
import com.ixmevo.surf.databinding.ProfileGroupBinding

class ProfileGroupHolder(group: ViewGroup) : BindingViewHolder<ListItem, ProfileGroupBinding>(group, ProfileGroupInflater) {
    /**
     * Casts to ProfileGroup, so binding any other ListItem throws ClassCastException.
     */
    override fun bind(item: ListItem) = with(item as ProfileGroup) {
        // Clearing first stops a recycled holder from keeping rows left over from the group it
        // showed before.
        binding.group.removeAllViews()
        val inflater = LayoutInflater.from(context)
        // Each item maps to a list of one or two views. For 3 items this gives [cell, divider],
        // [cell, divider], [cell], which is five views once flattened. An empty item list adds
        // nothing.
        items.mapIndexed { index, profile ->
            CellBinding.bind(inflater.inflate(R.layout.cell, binding.group, false)).run {
                root.setOnClick(ProfileItemClickAction(this@ProfileGroupHolder, profile))
                cell.setText(profile.name)
                // Tint the icon's background with the item's colour
                DrawableCompat.wrap(icon.background)?.let { drawable ->
                    drawable.mutate().setTint(ContextCompat.getColor(icon.context, profile.tint))
                    icon.background = drawable
                }
                icon.setImageResource(profile.icon)
                // Every cell but the last one is followed by an indented separator line
                val divider = if (index != items.size - 1) {
                    val layout = FrameLayout(context)
                    layout.setBackgroundColor(ContextCompat.getColor(context, R.color.paleGreyThree))
                    // Full-width line whose height and left margin come from DimenUtils.dpToPx of
                    // 1 and 16.
                    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(1))
                    params.setMargins(DimenUtils.dpToPx(16), 0, 0, 0)
                    layout.layoutParams = params
                    listOf(layout)
                } else emptyList()
                listOf(root) + divider
            }
        }.flatten().forEach(binding.group::addView)
    }
}
