package app.profile

import analytics.getKoin
import android.content.ComponentCallbacks
import app.model.ValueHolder
import app.share.SocialShareHelper

/** Resolves [SocialShareHelper] from the dependency container. */
class SocialShareResolver(private val callbacks: ComponentCallbacks, parameters: ValueHolder, block: () -> Any?) : () -> SocialShareHelper {
    /**
     * Each call queries the container again rather than caching; both trailing lookup arguments
     * are null.
     */
    override fun invoke(): SocialShareHelper = callbacks.getKoin().a.i().a(SocialShareHelper::class, null, null)
}
