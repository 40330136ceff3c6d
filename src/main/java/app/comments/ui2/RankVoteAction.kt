/*
 * Handles a like or dislike toggle on a comment's vote button: it adjusts the comment's rank
 * counter, passes the new count to the holder's bindVoteCount for the count text, unchecks the
 * opposite button if it was checked, reports the vote to the holder's item action listener and
 * records the user's choice on the given rank. Type 0 is the like path; every other type is the
 * dislike path. The counter follows the button's checked state, not the Boolean passed to invoke,
 * while the recorded choice follows that Boolean.
 */
package app.comments.ui2

import android.widget.TextView
import comments.action.CommentsAction
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.LikeState
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Rank
import landaZo.core.view.rankview.VoteButton

class RankVoteAction(
    private val presenter: CommentVotingViewHolder,
    private val button: VoteButton,
    private val comment: Comment,
    private val rank: Rank?,
    private val type: Int,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        onVote(p1)
    }

    private fun onVote(checked: Boolean) {
        when(type) {
            0 -> {
                // When the comment has no rank, the counter, text and listener steps are all
                // skipped, but the choice below is still recorded.
                comment.rank?.let { rank ->
                    val cbDislike: VoteButton = this.presenter.viewMoreRepliesView.replyLines as VoteButton
                    val tvLike: TextView = this.presenter.viewMoreRepliesView.guideline as TextView
                    if (this.button.isChecked) {
                        // Example: ranksUp 5 becomes 6 when the button is now checked and the like
                        // text gets 6; unchecked, it becomes 4.
                        rank.ranksUp++
                        this.presenter.bindVoteCount(rank.ranksUp, tvLike, false)
                        if (cbDislike.isChecked) {
                            cbDislike.isChecked = false
                        }
                    } else {
                        rank.ranksUp--
                        this.presenter.bindVoteCount(rank.ranksUp, tvLike, false)
                    }
                    this.presenter.onItemActionListener.invoke(
                        CommentsAction(CommentsActionType.RANK_LIKE, comment, null, button, 4)
                    )
                }

                // Targets the constructor's rank, not comment.rank; checked stores LIKE's state,
                // unchecked NONE's.
                this.rank?.rankedByCurrentUser = if (checked) LikeState.LIKE.state else LikeState.NONE.state
            }
            else -> {
                this.comment.rank?.let { rank ->
                    val cbLike: VoteButton = this.presenter.viewMoreRepliesView.progressBar as VoteButton
                    val tvDislike: TextView = this.presenter.viewMoreRepliesView.contentLayout as TextView
                    if (this.button.isChecked) {
                        rank.ranksDown++
                        this.presenter.bindVoteCount(rank.ranksDown, tvDislike, false)
                        if (cbLike.isChecked) {
                            cbLike.isChecked = false
                        }
                    } else {
                        rank.ranksDown--
                        this.presenter.bindVoteCount(rank.ranksDown, tvDislike, false)
                    }
                    this.presenter.onItemActionListener.invoke(
                        CommentsAction(CommentsActionType.RANK_DISLIKE, comment, null, button, 4)
                    )
                }

                this.rank?.rankedByCurrentUser = if (checked) LikeState.DISLIKE.state else LikeState.NONE.state
            }
        }
    }
}
