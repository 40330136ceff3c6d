/*
 * Maps an error response to an ErrorEvent and reports it with the post id; the response must be a
 * LandaZoResponse.Error, since any other variant fails the cast.
 */
package app.comments

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.ErrorEvent

class ResponseErrorReporter(
    private val viewModel: ConversationViewModel,
    private val response: LandaZoResponse<*>
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val error: ErrorEvent = viewModel.errorEventCreator
            .map((response as LandaZoResponse.Error<*>).error)
        viewModel.sendErrorEventUseCase(viewModel.getPostIdOrDefault(), error)
    }
}
