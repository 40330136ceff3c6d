/*
 * Sends an error event for a conversation to the analytics service; calling report and invoking
 * the instance directly go through the same call.
 */
package app.comments2

import app.comments.repository.EventTracker
import landaZo.core.domain.model.ErrorEvent

internal class ReportErrorUseCase(
    private val analyticsRepository: EventTracker
) {
    suspend fun report(conversationId: String, error: ErrorEvent) = invoke(conversationId, error)

    suspend operator fun invoke(conversationId: String, error: ErrorEvent) {
        // Failures while reporting are ignored.
        runCatching {
            analyticsRepository.remoteDataSource.service.trackError(conversationId, error)
        }
    }
}
