/*
 * Wraps the generated binding's bind call as a plain (View) -> binding function value.
 */
package app.recommendation

import android.view.View
import com.ixmevo.surf.databinding.RecommendationBinding

/** Binds the Recommendations tab's view. */
class RecommendationViewBinder : (View) -> RecommendationBinding {
    override fun invoke(view: View) = RecommendationBinding.bind(view)
}
