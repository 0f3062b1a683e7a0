/*
 * Applies a collection of language ids through the fragment's view model and shows the resolved
 * languages through ShowLanguagesListener.
 */
package filter

import com.ixmevo.surf.features.filter.FilterFragment

internal class LanguagesSelectedHandler(private val fragment: FilterFragment) : Function1<Collection<Int>, Unit> {

    override fun invoke(it: Collection<Int>) {
        fragment.observeResult(fragment.viewModel.setLanguages(it), ShowLanguagesListener(fragment))
    }
}
