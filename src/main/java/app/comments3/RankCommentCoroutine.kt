package app.comments3

import app.analytics.EventType
import app.ranking.RankRequest
import landaZo.core.data.remote.model.RankOperation
import landaZo.core.domain.model.Comment

suspend fun ConversationViewModel.rankComment(rankOperation: RankOperation, comment: Comment) {
    val eventType : EventType
    // Used as an expression, so it must cover every RankOperation. A new operation needs an event
    // type here.
    when (rankOperation) {
        RankOperation.UP -> EventType.COMMENT_RANK_UP_CLICKED
        RankOperation.UP_UNDO -> EventType.COMMENT_RANK_UP_UNDO
        RankOperation.DOWN -> EventType.COMMENT_RANK_DOWN_CLICKED
        RankOperation.DOWN_UNDO -> EventType.COMMENT_RANK_DOWN_UNDO
    }.let { eventType = it }
    // Tracked before the request, so the event is sent even if ranking fails.
    trackAnalyticsEvent(eventType, comment)
    val rankRequest = RankRequest(getPostIdOrDefault(), comment, rankOperation)
    rankCommentUseCase.execute(rankRequest)
}
