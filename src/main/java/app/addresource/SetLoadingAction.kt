package app.addresource

import com.ixmevo.surf.features.addresource.AddResourceFragment

/** The category icon's click: clears a chosen category, else opens the picker. */
class SetLoadingAction(
    private val fragment: AddResourceFragment,
    private val isSelected: Boolean
) : () -> Unit {
    override fun invoke() = fragment.checkCategory(isSelected)
}
