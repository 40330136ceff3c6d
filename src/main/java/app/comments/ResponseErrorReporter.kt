package app.comments

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.ErrorEvent

class ResponseErrorReporter(
    private val viewModel: ConversationViewModel,
    private val response: LandaZoResponse
) {

    /**
     * Expects an Error response; any other subtype throws a cast exception before anything is
     * sent.
     */
    suspend operator fun invoke() {
        val error: ErrorEvent = viewModel.getErrorEventCreator()
            .createErrorEvent((response as LandaZoResponse.Error).error.toString())
        viewModel.getSendErrorEventUseCase().sendErrorEvent(viewModel.getPostIdOrDefault(), error)
    }
}
