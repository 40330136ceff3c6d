/*
 * Runs one of three comment actions in the conversation view model's coroutine scope, picked by
 * type: 0 deletes the comment, 1 mutes its author, and any other value reports it.
 */
package app.comments3

import app.comments2.MessageParams
import kotlinx.coroutines.launch
import functions.Supplier
import kotlin.jvm.internal.Lambda
import landaZo.core.domain.model.Comment

internal class CommentActionTask(
    val viewModel: ConversationViewModel,
    val comment: Comment,
    val type: Int
) : Lambda<Unit>(0), Supplier<Unit> {
    fun invokeAction() {
        when (type) {
            0 -> viewModel.launch {
                viewModel.deleteCommentUseCase.execute(MessageParams(viewModel.getPostIdOrDefault(), comment.id, comment.parentId ?: "", 0))
            }

            // Muting is skipped silently when the comment has no userId.
            1 -> comment.userId?.let { userId ->
                viewModel.launch {
                    muteCommentRequest(viewModel, comment, userId)
                }
            }

            else -> viewModel.launch {
                viewModel.reportComment(comment)
            }
        }
    }

    /**
     * Every branch calls invokeAction, which does its own dispatch on type.
     */
    override fun invoke(): Unit = when (type) {
        0 -> invokeAction()
        1 -> invokeAction()
        else -> invokeAction()
    }
}
