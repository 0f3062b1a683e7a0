package app.recommendation

import app.content.ContentType
import com.ixmevo.surf.features.recommendation.view.RecommendationsFragment

/** A big section's header opens the full list of its type. */
class RecommendationsDivisionHandler(private val fragment: RecommendationsFragment) : (ContentType) -> Unit {
    override fun invoke(type: ContentType) = RecommendationsFragment.navigateTo(fragment, type)
}
