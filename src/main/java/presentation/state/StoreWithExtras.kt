/*
 * Pairs a ViewModelStore with an optional SavedStateRegistryOwner as one immutable value.
 */
package presentation.state

import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner

class StoreWithExtras(
    val store: ViewModelStore,
    val extras: SavedStateRegistryOwner?,
)
