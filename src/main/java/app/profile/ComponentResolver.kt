/*
 * Supplies a ReviewAvailability on demand by looking it up in the Koin container reached through
 * the given component callbacks.
 */
package app.profile

import org.koin.android.ext.android.getKoin
import android.content.ComponentCallbacks
import app.model.ValueHolder
import app.utils.ReviewAvailability

/** Resolves [ReviewAvailability] from the dependency container. */
class ComponentResolver(private val callbacks: ComponentCallbacks, parameters: ValueHolder?, block: (() -> Any?)?) : () -> ReviewAvailability {
    /**
     * The lookup passes no qualifier and no parameters, so the constructor's parameters and block
     * play no part in it.
     */
    override fun invoke(): ReviewAvailability = callbacks.getKoin().get(ReviewAvailability::class, null, null)
}
