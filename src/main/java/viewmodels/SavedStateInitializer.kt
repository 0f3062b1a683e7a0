/*
 * When invoked, wraps the given z_2 state with the values from params' initializer, or from a
 * default InitParameters when there is no initializer.
 */
package viewmodels

import app.di2.ContextParameterHolder
import parameters.InitParameters
import w0.z_2

class SavedStateInitializer(
    val owner: SavedStateFactory<*>,
    val state: z_2
) : () -> Any {
    override fun invoke(): Any {
        val initializerParams = owner.params.initializer?.invoke() ?: InitParameters()
        val args = ContextParameterHolder(state, initializerParams.values)
        return args
    }
}
