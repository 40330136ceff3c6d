package comment.creation

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.ErrorEvent

suspend fun CreateCommentViewModel.reportErrorEvent(error: LandaZoResponse<*>?) {
    val mapper = errorEventMapper()
    // A null or non-Error response makes this cast throw.
    val event: ErrorEvent = mapper.map((error as LandaZoResponse.Error).error.toString())
    errorEventUseCase(postId, event)
}
