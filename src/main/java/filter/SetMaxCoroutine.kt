package filter

import app.content.ContentType
import minmax.MinMaxType

internal suspend fun FilterViewModel.setMax(filter: ContentType): Int {
    if (filter.needFilter().not()) {
        return 0
    }

    val language = filter.decode()
    val token = authorizationRepository.getToken()
    return minMaxRepository.minMax(language = language, type = MinMaxType.MAX, token = token).toInt().apply { maxValue = this }
}
