/*
 * A no-argument callback that sends the given callback a show-more-replies action for type 0, or a
 * hide-replies action for any other type, each carrying the reply-lines holder's root view.
 */
package app.comments.ui2

import comments.action.CommentsAction
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment

class ShowRepliesAction(
    private val callback: (CommentsAction) -> Unit,
    private val comment: Comment,
    private val presenter: ReplyLinesViewHolder,
    private val type: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> callback.invoke(
                CommentsAction(CommentsActionType.SHOW_MORE_REPLIES, comment, null, presenter.binding.root, 4)
            )
            else -> callback.invoke(
                CommentsAction(CommentsActionType.HIDE_REPLIES, comment, null, presenter.binding.root, 4)
            )
        }
    }
}
