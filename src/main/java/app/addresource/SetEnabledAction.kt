package app.addresource

import com.ixmevo.surf.features.addresource.AddResourceFragment

/** The language icon's click: clears a chosen language, else opens the picker. */
class SetEnabledAction(
    private val fragment: AddResourceFragment,
    private val isSelected: Boolean
) : () -> Unit {
    override fun invoke() = fragment.checkLanguage(isSelected)
}
