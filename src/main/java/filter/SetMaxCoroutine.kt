/*
 * Fetches a content type's maximum filter bound using the current token, records it in maxValue
 * and returns it; the class exposes the same call as a suspend function object.
 */
package filter

import app.content.ContentType
import minmax.MinMaxType

internal suspend fun FilterViewModel.setMax(filter: ContentType): Int {
    // Types needing no filter return 0 without calling either repository and leave maxValue
    // untouched.
    if (filter.needFilter().not()) {
        return 0
    }

    val section = filter.decode()
    val token = authorizationRepository.getToken()
    return minMaxRepository.minMax(section = section, type = MinMaxType.MAX, token = token).toInt().apply { maxValue = this }
}

/** `SetMaxCoroutine(viewModel, type).makeAsync()`: runs [setMax] for the type. */
internal class SetMaxCoroutine(private val viewModel: FilterViewModel, private val filter: ContentType) : suspend () -> Int {
    override suspend fun invoke(): Int = viewModel.setMax(filter)
}
