/*
 * Comment-row variant for replies. Construction takes the reply label and the reply dot out of the
 * nested userInfo binding. bind first runs the base binding, then hides both separators and shows
 * the label, formatted with the parent comment's author name.
 */
package app.comments.ui2;

import runtime.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.CommentItemBinding;
import app.ui.binding.CommentItemBinding2;

import com.cellit.cellitnews.wrgb.R;

import landaZo.core.domain.model.Comment;

public abstract class ReplyingToViewHolder extends CommentViewHolderBase {

    public final ImageView replyDot;

    public final TextView replyingTo;

    public ReplyingToViewHolder(CommentItemBinding2 commentItemBinding2, CommentBindFields commentBindFields) {
        super(commentItemBinding2, commentBindFields);
        // The label reuses userInfo's bodyText view and the dot reuses its badgeIcon; the check
        // messages call them landazoCoreReply and landazoCoreReplyDot.
        CommentItemBinding commentItemBinding = commentItemBinding2.userInfo;
        TextView textView = commentItemBinding.bodyText;
        Intrinsics.checkNotNullExpressionValue(textView, "landazoCoreReply");
        this.replyingTo = textView;
        ImageView imageView = commentItemBinding.badgeIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "landazoCoreReplyDot");
        this.replyDot = imageView;
    }

    @Override
    public final void bind(BindArguments bindArguments) {
        // The base binding runs first, so the hidden separators and visible reply
        // views set below are applied last.
        super.bind(bindArguments);
        this.bottomSeparator.setVisibility(View.GONE);
        this.topSeparator.setVisibility(View.GONE);
        // One-element format argument list for the string resource; the parent user name fills its
        // only slot.
        Object[] objArr = new Object[1];
        // The comment is reached through the view model's owner, not handed in directly.
        Comment comment = bindArguments.commentVM.owner.comment;
        this.replyingTo.setVisibility(View.VISIBLE);
        this.replyDot.setVisibility(View.VISIBLE);
        objArr[0] = comment.getParentUserName();
        this.replyingTo.setText(this.context.getString(R.string.landazo_core_replying_to, objArr));
    }
}
