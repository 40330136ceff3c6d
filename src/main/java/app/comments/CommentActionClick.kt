/*
 * Maps a numeric action code to one coroutine launched on the view model that deletes the comment,
 * mutes its author or reports it, each through its own action object.
 */
package app.comments

import kotlinx.coroutines.launch
import landaZo.core.domain.model.Comment

class CommentActionClick(
    private val viewModel: ConversationViewModel,
    private val comment: Comment,
    private val actionType: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Action 0 deletes (the delete dialog's confirm) and 1 mutes. Any other value reports.
        when (actionType) {
            0 -> {
                viewModel.launch {
                    DeleteCommentRequest(viewModel, comment).invoke()
                }
            }
            // With no user id on the comment the mute is skipped and nothing is launched.
            1 -> comment.userId?.let { userId ->
                viewModel.launch {
                    MuteUserCoroutine(viewModel, comment, userId).invoke()
                }
            }
            else -> {
                viewModel.launch {
                    ReportCommentAction(viewModel, comment).invoke()
                }
            }
        }
    }
}
