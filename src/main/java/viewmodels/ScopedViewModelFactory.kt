/*
 * Creates view models by requesting them from a Koin scope with the destination key, navigator and
 * initializer. modelClass is not consulted, and the result is cast unchecked to the requested
 * type.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.scope.Scope
import presentation.state.DestinationArgs

class ScopedViewModelFactory<T : ViewModel>(
    val scope: Scope,
    val params: DestinationArgs<T>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return scope.get(params.key, params.navigator, params.initializer) as T
    }
}
