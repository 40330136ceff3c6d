/*
 * A no-argument callback that sends the comment view holder's item action listener a show-more or
 * hide-replies action for one comment.
 */
package app.comments.ui2

import comments.action.CommentsAction
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment

class CommentRepliesAction(
    private val presenter: CommentViewHolder,
    private val comment: Comment,
    private val scope: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Scope 0 requests more replies; any other value, negative ones too, hides them.
        when (scope) {
            0 -> this.presenter.onItemActionListener.invoke(
                CommentsAction(
                    CommentsActionType.SHOW_MORE_REPLIES,
                    comment, null, null, 12,
                )
            )
            else -> this.presenter.onItemActionListener.invoke(
                CommentsAction(
                    CommentsActionType.HIDE_REPLIES,
                    comment, null, null, 12,
                )
            )
        }
    }
}
