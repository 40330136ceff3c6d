/*
 * Reloads the replies of one comment under the current post id, passing true as the flag.
 */
package app.comments

import landaZo.core.domain.model.Comment

class MarkCommentSeenAction(
    private val viewModel: ConversationViewModel,
    private val comment: Comment,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.commentRepository.loadReplies(viewModel.getPostIdOrDefault(), comment, true)
    }
}
