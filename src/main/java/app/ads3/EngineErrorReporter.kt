package app.ads3

import analytics.EventType
import app.comments2.PostParams
import landaZo.core.domain.appenum.analytics.EngineStatus

/**
 * Called when an error occurs during engine initialization: sends the INITIALIZE_ERROR engine
 * status event and then reports an error event built from the message.
 */
internal suspend fun reportEngineError(
    repository: AdsWebViewProvider,
    spotId: String,
    message: String?,
) {
    // The status event is sent first, and the error event follows only after it returns.
    repository.sendEventUseCase.sendEvent(
        eventType = EventType.ENGINE_STATUS,
        postParams =
            PostParams(spotId, EngineStatus.INITIALIZE_ERROR),
    )
    // A null message falls back to generic text, and spotId also serves as the conversation ID.
    // The error use case (ReportErrorUseCase) sends it; the mapper builds the event from a throwable.
    repository.sendErrorEventUseCase(
        conversationId = spotId,
        error = (message ?: "Something went wrong").let { repository.errorEventCreator.map(Exception(it), it) },
    )
}
