package viewmodels

import di.DependencyScope
import presentation.state.DestinationArgs
import w0.d0_2
import w0.e0_2

/**
 * Builds view models through the dependency scope rather than by reflection.
 */
class ScopedViewModelFactory<T : d0_2>(
    val scope: DependencyScope,
    val params: DestinationArgs<T>,
) : e0_2.b_2 {
    /**
     * modelClass is ignored. The result is whatever the scope returns for params.key, cast
     * unchecked, so a type mismatch surfaces at the caller's use of the result.
     */
    override fun <T : d0_2> a(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return scope.get(params.key, params.navigator, params.initializer) as T
    }
}
