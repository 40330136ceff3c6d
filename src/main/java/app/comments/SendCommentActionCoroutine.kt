/*
 * Adds the given comment to the repository under the current conversation id and marks it as
 * coming from a secondary source.
 */
package app.comments

import landaZo.core.domain.model.Comment

class SendCommentActionCoroutine(
    private val viewModel: ConversationViewModel,
    private val comment: Comment,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.commentRepository.addComment(
                spotId = viewModel.getConversationId(),
                newComment = comment,
                isSecondarySource = true
            )
    }
}
