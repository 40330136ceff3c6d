/*
 * Maps an error response to an ErrorEvent and passes it, with the post id, to the error event use
 * case. A response that is not an Error, including null, throws ClassCastException.
 */
package comment.creation

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.ErrorEvent

internal suspend fun CreateCommentViewModel.reportErrorEvent(error: LandaZoResponse<*>?) {
    val mapper = errorEventCreator
    val event: ErrorEvent = mapper.map((error as LandaZoResponse.Error<*>).error)
    errorEventUseCase(getPostIdOrDefault(), event)
}
