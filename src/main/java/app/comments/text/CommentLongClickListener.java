/*
 * Turns a long press on a comment view into a CommentsAction sent through the holder's
 * onItemActionListener. The variant chooses which action is sent and whether the press is
 * consumed.
 */
package app.comments.text;

import runtime.Intrinsics;

import android.view.View;

import app.comments.ui2.CommentViewHolder;
import app.comments.ui2.CommentVotingViewHolder;

import comments.action.CommentsAction;

import landaZo.core.domain.appenum.CommentsActionType;
import landaZo.core.domain.model.Comment;

public final class CommentLongClickListener implements View.OnLongClickListener {
    public final int variant;
    public final CommentVotingViewHolder holder;
    public final Comment comment;

    @Override
    public final boolean onLongClick(View view) {
        switch (this.variant) {
            // Variant 0 requires the holder to be a MediaContentHolder, otherwise the cast throws
            // ClassCastException. It asks for the comment's text to be copied and returns false,
            // so the long press is not consumed and other long-click handling still runs.
            case 0:
                CommentViewHolder viewHolder = (MediaContentHolder) this.holder;
                int initMarker = MediaContentHolder.INIT_MARKER;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Comment comment = this.comment;
                Intrinsics.checkNotNullParameter(comment, "$comment");
                CommentsAction commentsAction = new CommentsAction(CommentsActionType.COPY_MESSAGE_TEXT, comment, null, null, 12);
                viewHolder.onItemActionListener.invoke(commentsAction);
                return false;
            // Any other variant reports a background click for the comment and returns true,
            // consuming the press.
            default:
                CommentViewHolder viewHolder2 = this.holder;
                Comment comment2 = this.comment;
                Intrinsics.checkNotNullParameter(viewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(comment2, "$comment");
                CommentsAction commentsAction2 = new CommentsAction(CommentsActionType.CLICK_BACKGROUND, comment2, null, null, 12);
                viewHolder2.onItemActionListener.invoke(commentsAction2);
                return true;
        }
    }

    public CommentLongClickListener(CommentVotingViewHolder holder, Comment comment, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.comment = comment;
    }
}
