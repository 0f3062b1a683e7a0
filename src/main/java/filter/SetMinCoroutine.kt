/*
 * Fetches a content type's minimum filter bound using the current token, records it in minValue
 * and returns it; the class exposes the same call as a suspend function object.
 */
package filter

import app.content.ContentType
import minmax.MinMaxType

internal suspend fun FilterViewModel.setMin(filter: ContentType): Int {
    if (filter.needFilter().not()) {
        return 0
    }

    val section = filter.decode()
    val token = authorizationRepository.getToken()
    // The apply block assigns the converted Int to minValue and still returns it, so callers
    // receive exactly the stored number.
    return minMaxRepository.minMax(section = section, type = MinMaxType.MIN, token = token).toInt().apply { minValue = this }
}

/** `SetMinCoroutine(viewModel, type).makeAsync()`: runs [setMin] for the type. */
internal class SetMinCoroutine(private val viewModel: FilterViewModel, private val filter: ContentType) : suspend () -> Int {
    override suspend fun invoke(): Int = viewModel.setMin(filter)
}
