package app.comments3

import functions.Supplier
import kotlin.jvm.internal.Lambda
import landaZo.core.domain.model.Comment

/**
 * type picks the action: 0 deletes, 1 mutes the comment's author, and any other value reports the
 * comment.
 */
class CommentActionTask(
    val viewModel: ConversationViewModel,
    val comment: Comment,
    val type: Int
) : Lambda<Unit>(0), Supplier<Unit> {
    fun invokeAction() {
        when (type) {
            0 -> viewModel.launch {
                viewModel.deleteCommentUseCase.invoke(comment)
            }

            // Muting needs the author's userId. When it is null nothing is launched.
            1 -> comment.userId?.let { userId ->
                viewModel.launch {
                    viewModel.muteCommentUseCase.invoke(comment, userId)
                }
            }

            else -> viewModel.launch {
                viewModel.reportUseCase.invoke(
                    comment.postId,
                    comment.id,
                    comment.rootComment,
                )
            }
        }
    }

    /**
     * Each branch goes through invokeAction, which does the per-type dispatch.
     */
    override fun invoke(): Unit = when (type) {
        0 -> invokeAction()
        1 -> invokeAction()
        else -> invokeAction()
    }
}
