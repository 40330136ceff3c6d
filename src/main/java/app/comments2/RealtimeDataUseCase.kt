/*
 * Fetches realtime conversation data for a post. The user id comes from GetUserIdUseCase, and the
 * service call takes the post id, conversation id and timestamp from the params. The result is
 * written into the comment repository with the availability flag before it is wrapped and
 * returned.
 */
package app.comments2

import app.comments.repository.CommentRepository
import app.comments.repository.ServiceHolder
import app.core.UseCase

internal class RealtimeDataUseCase(
    private val conversationRepository: ServiceHolder,
    private val commentRepository: CommentRepository,
    private val getUserIdUseCase: GetUserIdUseCase
) : UseCase<AvailabilityParams, RealtimeDataWrapper>() {
    override suspend fun execute(
        params: AvailabilityParams
    ): RealtimeDataWrapper {
        val userId = getUserIdUseCase.getUserId()
        val conversationData = conversationRepository.service.getRealtimeData(
            postId = params.postId,
            conversationId = params.conversationId,
            timestamp = params.timeStamp,
            userId = userId
        )
        // The repository is updated before returning, so anything reading the repository sees the
        // new data by the time the caller gets the wrapper.
        commentRepository.updateRealtimeData(
            postId = params.postId,
            realTimeData = conversationData,
            availability = params.availability
        )
        return RealtimeDataWrapper(conversationData)
    }
}
