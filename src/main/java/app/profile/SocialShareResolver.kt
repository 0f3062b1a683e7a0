/*
 * Supplies a SocialShareHelper on demand by looking it up in the Koin container reached through
 * the given component callbacks.
 */
package app.profile

import org.koin.android.ext.android.getKoin
import android.content.ComponentCallbacks
import app.model.ValueHolder
import social.SocialShareHelper

/** Resolves [SocialShareHelper] from the dependency container. */
class SocialShareResolver(private val callbacks: ComponentCallbacks, parameters: ValueHolder?, block: (() -> Any?)?) : () -> SocialShareHelper {
    /**
     * The lookup passes no qualifier and no parameters, so the constructor's parameters and block
     * play no part in it.
     */
    override fun invoke(): SocialShareHelper = callbacks.getKoin().get(SocialShareHelper::class, null, null)
}
