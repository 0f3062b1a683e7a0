/*
 * Deferred action that passes a fixed enabled flag to the fragment's toggleCategories.
 */
package filter

import com.ixmevo.surf.features.filter.FilterFragment

internal class SetFilterStateAction(private val fragment: FilterFragment, private val enabled: Boolean) : () -> Unit {

    override fun invoke() {
        fragment.toggleCategories(enabled)
    }
}
