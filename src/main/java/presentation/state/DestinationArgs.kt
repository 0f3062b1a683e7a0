/*
 * Carries, as immutable properties, a class key with an optional Koin qualifier and a parameter
 * factory, plus a Bundle, a ViewModelStore and an optional SavedStateRegistryOwner.
 */
package presentation.state

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class DestinationArgs<T : Any>(
    val key: KClass<T>,
    val navigator: Qualifier?,
    val initializer: (() -> DefinitionParameters)?,
    val arguments: Bundle?,
    val viewModelStore: ViewModelStore,
    val extras: SavedStateRegistryOwner?,
)
