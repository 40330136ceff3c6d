/*
 * Ranks a comment. The operation is mapped to an analytics event and tracked, then the rank use
 * case is called with a continuation, and the function suspends until that use case resumes it.
 */
package app.comments3

import analytics.EventType
import rank.RankCommentState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import landaZo.core.data.remote.model.RankOperation
import landaZo.core.domain.model.Comment

internal suspend fun ConversationViewModel.rankComment(rankOperation: RankOperation, comment: Comment) {
    val eventType : EventType
    // The when covers all four operations, so eventType is always assigned.
    when (rankOperation) {
        RankOperation.RANK_LIKE -> EventType.COMMENT_RANK_UP_CLICKED
        RankOperation.RANK_LIKE_TOGGLE -> EventType.COMMENT_RANK_UP_UNDO
        RankOperation.RANK_DISLIKE -> EventType.COMMENT_RANK_DOWN_CLICKED
        RankOperation.RANK_DISLIKE_TOGGLE -> EventType.COMMENT_RANK_DOWN_UNDO
    }.let { eventType = it }
    trackAnalyticsEvent(eventType, comment)
    val rankRequest = RankCommentState(getPostIdOrDefault(), comment, rankOperation, false)
    // The use case is Java, so it takes the continuation as a plain parameter.
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> rankCommentUseCase.rankComment(rankRequest, object : no.d<Any?> {
        // The wrapper forwards the caller's context and the result. If rankComment returns
        // COROUTINE_SUSPENDED, the caller waits for resumeWith. Otherwise the return value is the
        // result.
        override val context = c.context
        override fun resumeWith(result: Result<Any?>) = c.resumeWith(result) }) }
}
