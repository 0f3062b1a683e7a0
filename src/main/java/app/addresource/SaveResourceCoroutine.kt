package app.addresource

import app.addcontent.AddContentResponse
import kotlin.coroutines.Continuation

/** Posts [link] through the view model (the continuation argument is unused: callers pass null). */
class SaveResourceCoroutine(
    private val viewModel: AddResourceViewModel,
    private val link: String,
    completion: Continuation<*>?
) : suspend () -> AddContentResponse {
    override suspend fun invoke(): AddContentResponse = viewModel.save(link)
}
