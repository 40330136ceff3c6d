/*
 * Records an analytics event for a rank operation on a comment, then suspends until the rank use
 * case finishes.
 */
package app.comments

import landaZo.core.data.remote.model.RankOperation
import landaZo.core.data.remote.model.toAnalyticsEventType
import landaZo.core.domain.model.Comment

class RankCommentAction(
    private val viewModel: ConversationViewModel,
    private val operation: RankOperation,
    private val comment: Comment,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val eventType = operation.toAnalyticsEventType()
        viewModel.trackCommentEvent(eventType, comment)

        // The use case is Java, so it takes the continuation as a plain parameter.
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> viewModel.rankCommentUseCase.rankComment(
            rank.RankCommentState(
                viewModel.getPostIdOrDefault(),
                comment,
                operation,
                true
            ), object : no.d<Any?> {
                // The wrapper only forwards the caller's context and result, so resumption goes
                // straight to the suspended invoke; if rankComment returns a value instead of
                // suspending, that value ends the call at once.
                override val context = c.context
                override fun resumeWith(result: Result<Any?>) = c.resumeWith(result) })
        }
    }
}
