/*
 * Builds the a_2 base from the destination's extras and arguments, and throws at construction when
 * extras are null.
 */
package viewmodels

import di.DependencyScope
import presentation.state.DestinationArgs
import w0.a_2
import w0.d0_2

class SavedStateFactory<T : d0_2>(
    val scope: DependencyScope,
    val params: DestinationArgs<T>,
) : a_2(
    params.extras ?: throw IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner"),
    params.arguments
)
