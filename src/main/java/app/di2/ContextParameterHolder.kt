/*
 * Serves the held context when z_2 is requested and otherwise defers to the base lookup over
 * values.
 */
package app.di2

import at.a_2
import kotlin.reflect.KClass
import org.koin.core.error.DefinitionParameterException
import w0.z_2

internal class ContextParameterHolder(
    val context: z_2,
    values: List<@JvmWildcard Any>
) : a_2(values) {
    @Throws(DefinitionParameterException::class)
    override fun <T> a(clazz: KClass<*>): T? {
        // Exact class match only; a request for a subclass goes to super.
        return if (clazz == z_2::class) {
            @Suppress("UNCHECKED_CAST")
            context as T
        } else {
            super.a(clazz)
        }
    }
}
