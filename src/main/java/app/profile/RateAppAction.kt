/*
 * Handles the rate-app row by requesting an in-app review when one is available, otherwise opening
 * the store page, then reporting an analytics event.
 */
package app.profile

import app.utils.ReviewAvailability
import com.ixmevo.surf.features.profile.ProfileFragment
import com.ixmevo.surf.features.recommendation.view.RecommendationsFragment
import com.yandex.metrica.YandexMetrica

class RateAppAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        // Casts the fragment's lazy view model to ReviewAvailability, which throws if it holds
        // another type. The event below is reported on both branches.
        if ((fragment.lazyViewModel.value as ReviewAvailability).isAvailable()) {
            RecommendationsFragment.requestReview(
                fragment.requireActivity(), OpenPlayStoreAction(fragment))
        } else fragment.openInPlayStore()
        YandexMetrica.reportEvent("Rate on Play Store")
    }
}
