/*
 * A no-argument callback for one comment and voting view holder that maps a scope code to one
 * CommentsAction for the holder's item action listener: rejected or pending info, the moderation
 * menu, more or fewer replies, or a viewed mark.
 */
package app.comments.ui2

import comments.action.CommentsAction
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment

class ModerationInfoAction(
    private val presenter: CommentVotingViewHolder,
    private val comment: Comment,
    private val scope: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (scope) {
            0 -> presenter.onItemActionListener.invoke(
                CommentsAction(CommentsActionType.SHOW_REJECTED_INFO,
                comment, null, null, 12)
            )
            1 -> presenter.onItemActionListener.invoke(
                CommentsAction(CommentsActionType.SHOW_PENDING_INFO,
                comment, null, null, 12)
            )
            // Only this case attaches a view, the badge avatar, to the action.
            2 -> presenter.onItemActionListener.invoke(
                CommentsAction(CommentsActionType.CALL_MODERATION_MENU,
                comment, null,
                presenter.subscriberBadgeBinding.avatar, 4)
            )
            3 -> {
                presenter.onItemActionListener.invoke(
                    CommentsAction(CommentsActionType.SHOW_MORE_REPLIES,
                    comment, null, null, 12)
                )
            }
            4 -> presenter.onItemActionListener.invoke(
                CommentsAction(CommentsActionType.HIDE_REPLIES,
                comment, null, null, 12)
            )
            else -> {
                // Scopes outside 0 to 4 land here; the viewed mark goes out only while the item
                // view is attached to a window, so a detached row sends nothing.
                if (presenter.itemView.isAttachedToWindow) {
                    val commentsAction = CommentsAction(
                        CommentsActionType.MARK_AS_VIEWED,
                        comment, null, null, 12
                    )
                    presenter.onItemActionListener.invoke(commentsAction)
                }
            }
        }
    }
}
