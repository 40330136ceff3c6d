/*
 * Abstract comment holder for rows built from a CommentHiddenBinding. It pulls the reply leaf,
 * reply lines, separator, removal-cause text and view-more-replies views out of the binding once
 * at construction. It then gives the leaf and lines to the base class's bindReplyLines through the
 * two getters it implements.
 */
package app.comments.ui2;

import ag.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.CommentHiddenBinding;
import app.ui.binding.ConversationInfoBinding;
import app.ui.binding.ReplyLinesBinding;

public abstract class ReplyLeafViewHolder extends CommentViewHolder {

	public final ImageView replyLeaf;
	public final ReplyLinesBinding replyLines;
	public final ConversationInfoBinding viewMoreReplies;
	public final View commentSeparator;
	public final TextView causeRemoval;

	public ReplyLeafViewHolder(CommentHiddenBinding binding, CommentBindFields fields) {
		super(binding.rootView, fields);
		// Checked after super has already used rootView as the item view.
		Intrinsics.checkNotNullExpressionValue(binding.rootView, "getRoot(...)");

		// The reply leaf is the binding's avatar view.
		ImageView replyLeaf = binding.avatar;
		Intrinsics.checkNotNullExpressionValue(replyLeaf, "replyLeaf");
		this.replyLeaf = replyLeaf;

		ReplyLinesBinding replyLines = binding.replyLines;
		Intrinsics.checkNotNullExpressionValue(replyLines, "replyLines");
		this.replyLines = replyLines;

		View commentSeparator = binding.separator;
		Intrinsics.checkNotNullExpressionValue(commentSeparator, "landazoCoreViewCommentSeparator");
		this.commentSeparator = commentSeparator;

		TextView causeRemoval = binding.removalCause;
		Intrinsics.checkNotNullExpressionValue(causeRemoval, "landazoCoreCauseRemoval");
		this.causeRemoval = causeRemoval;

		ConversationInfoBinding viewMoreReplies = binding.moreReplies;
		Intrinsics.checkNotNullExpressionValue(viewMoreReplies, "landazoViewMoreReplies");
		this.viewMoreReplies = viewMoreReplies;
	}

	/**
	 * Both getters are final and return the views cached at construction, so bindReplyLines always
	 * draws on these views.
	 */
	@Override
	public final View getReplyLeaf() {
		return replyLeaf;
	}

	@Override
	public final ReplyLinesBinding getReplyLines() {
		return replyLines;
	}
}
