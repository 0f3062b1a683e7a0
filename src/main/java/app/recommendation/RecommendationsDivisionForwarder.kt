package app.recommendation

import app.content.ContentType
import com.ixmevo.surf.features.recommendation.view.RecommendationsFragment

/** A small section's header opens the full list of its type. */
class RecommendationsDivisionForwarder(private val fragment: RecommendationsFragment) : (ContentType) -> Unit {
    override fun invoke(type: ContentType) = RecommendationsFragment.navigateTo(fragment, type)
}
