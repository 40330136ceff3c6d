package app.comments

import landaZo.core.data.remote.model.RankOperation
import landaZo.core.data.remote.model.toAnalyticsEventType
import landaZo.core.domain.model.Comment

class RankCommentAction(
    private val viewModel: ConversationViewModel,
    private val operation: RankOperation,
    private val comment: Comment,
) {
    suspend fun invoke() {
        // Tracking runs before the ranking request, so the event is recorded whatever the ranking
        // outcome.
        val eventType = operation.toAnalyticsEventType()
        viewModel.trackCommentAction(eventType, comment)

        viewModel.rankCommentUseCase.rankComment(
            params = RankCommentParams(
                viewModel.getPostId(),
                comment,
                operation,
                true
            )
        )
    }
}
