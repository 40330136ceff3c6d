/*
 * Suspend action that marks one comment of the current conversation as viewed through the view
 * model's use case.
 */
package app.comments

class CommentRequestCoroutine(
    private val viewModel: ConversationViewModel,
    private val commentId: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.markedViewedCommentUseCase(
            com.facebook.soloader.u_2(viewModel.getConversationId(), commentId, 1)
        )
    }
}
