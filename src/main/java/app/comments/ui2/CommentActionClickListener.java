/*
 * Turns a click on a comment row into a CommentsAction and passes it to the view holder's item
 * action listener. The integer given at construction selects the action type, and the same class
 * serves every clickable part of the row.
 */
package app.comments.ui2;

import android.view.View;

import comments.action.CommentsAction;

import landaZo.core.domain.appenum.CommentsActionType;
import landaZo.core.domain.model.Comment;

/** Sends a click on a comment to the item action listener; {@code action} selects the action type. */
public final class CommentActionClickListener implements View.OnClickListener {
	public final int action;
	public final CommentVotingViewHolder viewHolder;
	public final Comment comment;

	public CommentActionClickListener(CommentVotingViewHolder viewHolder, Comment comment, int action) {
		this.action = action;
		this.viewHolder = viewHolder;
		this.comment = comment;
	}

	@Override
	public final void onClick(View view) {
		// Codes 0 to 3 pick menu, user name, avatar and reply; any other value, negative ones
		// included, falls to share.
		switch (this.action) {
			case 0:
				// Each action carries the clicked comment and the clicked view, so the listener
				// receives both along with the type.
				this.viewHolder.onItemActionListener.invoke(new CommentsAction(CommentsActionType.CALL_MENU, this.comment, null, view, 4));
				return;
			case 1:
				this.viewHolder.onItemActionListener.invoke(new CommentsAction(CommentsActionType.CALL_USER_NAME, this.comment, null, view, 4));
				return;
			case 2:
				this.viewHolder.onItemActionListener.invoke(new CommentsAction(CommentsActionType.CALL_USER_AVATAR, this.comment, null, view, 4));
				return;
			case 3:
				this.viewHolder.onItemActionListener.invoke(new CommentsAction(CommentsActionType.REPLY, this.comment, null, view, 4));
				return;
			default:
				this.viewHolder.onItemActionListener.invoke(new CommentsAction(CommentsActionType.SHARE, this.comment, null, view, 4));
				return;
		}
	}
}
