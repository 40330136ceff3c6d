/*
 * Base RecyclerView holder for comment rows. At construction it takes the action listener from its
 * fields object and sets up a lazy brand colour and a vote-number formatter from the item's
 * context. Its main job is drawing the vertical reply lines and reply leaf for nested comments.
 * bindReplyLines reads the leaf and line views through two abstract getters that subclasses
 * supply, and calls shouldShowReplyLine once for the comment and once for each ancestor it draws a
 * line for.
 */
package app.comments.ui2;

import ag.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.p4_2;

import app.ui.CompactNumberFormatter;
import app.ui.ViewUtilsKt;
import app.ui.binding.ReplyLinesBinding;

import java.util.List;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import landaZo.core.domain.model.Comment;

import vo.OnItemActionListener;

public abstract class CommentViewHolder extends RecyclerView.ViewHolder {
	public final CommentViewFields commentFields;
	public final Context context;
	public final Lazy lazyBinding;
	public final kotlin.jvm.functions.Function1 onItemActionListener;
	public final CompactNumberFormatter voteFormatter;

	public CommentViewHolder(View itemView, CommentViewFields commentFields) {
		super(itemView);
		Intrinsics.checkNotNullParameter(commentFields, "fields");
		this.commentFields = commentFields;
		// Copied out of the fields object so that click listeners such as
		// CommentActionClickListener can call it straight from the holder.
		onItemActionListener = commentFields.onItemActionListener;

		var context1 = itemView.getContext();
		Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
		context = context1;
		// The lambda resolves the brand colour from resources; as a Lazy it runs only when the
		// value is first read.
		lazyBinding = p4_2.v(() -> androidx.core.content.ContextCompat.getColor(context1, com.cellit.cellitnews.wrgb.R.color.landazo_core_brand_color)); // DispatchLambda kind 21 (merged class): the brand colour
		voteFormatter = new CompactNumberFormatter(context1);
	}

	public abstract View getReplyLeaf();

	public abstract ReplyLinesBinding getReplyLines();

	/**
	 * Returns false for null, for a view-more-replies item and when there is no parent. Otherwise
	 * it returns true when the comment is not the last id in the parent's reply list, or when the
	 * parent has more replies than are loaded. Example: with parent ids [a, b, c], comment b gives
	 * true; comment c gives false if 3 of 3 replies are loaded and true if 3 of 5 are.
	 */
	public static boolean shouldShowReplyLine(@Nullable Comment comment) {
		if (comment == null) {
			return false;
		}
		if (comment.isViewMoreRepliesType()) {
			return false;
		}

		// if parent is null then we have no way of knowing if this is the last comment (so don't show)
		var parent = comment.getParent();
		if (parent == null) return false;

		List<String> repliesIds = parent.getRepliesIds();
		// A null or empty list yields a null last id, which matches only a null comment id, so in
		// that case the line is usually shown.
		@Nullable String lastVisibleReplyId = repliesIds != null ? (String) CollectionsKt.lastOrNull(repliesIds) : null;
		boolean isLastReplyVisible = Intrinsics.areEqual(lastVisibleReplyId, comment.getId());
		boolean hasMoreRepliesButton = parent.getAlreadyLoadedCommentRepliesSize() < parent.getRepliesCount();

		if (!isLastReplyVisible || hasMoreRepliesButton) {
			return true;
		}
		return false;
	}

	public final void bindReplyLines(Comment originalComment) {
		Intrinsics.checkNotNullParameter(originalComment, "originalComment");

		Comment comment = originalComment;
		final int maxDepth = 4;
		// Walks up the ancestors until depth is at most 4 or a comment has no parent, so a deeply
		// nested reply draws the same lines as that ancestor.
		while (comment.getDepth() > maxDepth) {
			// this loop will not be entered until the comment depth is 5 or more
			Comment parent = comment.getParent();
			if (parent != null) {
				comment = parent;
			} else {
				break;
			}
		}

		int depth = comment.getDepth();
		// A top-level comment at depth 0 hides both the leaf and the whole line container.
		boolean showReplyLeaf = depth >= 1;
		getReplyLeaf().setVisibility(showReplyLeaf ? View.VISIBLE : View.GONE);
		getReplyLines().getRoot().setVisibility(showReplyLeaf ? View.VISIBLE : View.GONE);

		// All four lines start hidden on each bind because holders are recycled and may still show
		// the lines of an earlier row.
		ViewUtilsKt.hide(getReplyLines().firstView);
		ViewUtilsKt.hide(getReplyLines().secondView);
		ViewUtilsKt.hide(getReplyLines().thirdView);
		ViewUtilsKt.hide(getReplyLines().fourthView);

		// There can be a maximum of 4 reply lines on the screen.
		// The line at index (depth - 1) belongs to this comment, the lines before it to its ancestors,
		// the first line to the oldest one.
		if (showReplyLeaf) {
			// Each deeper level overwrites the slots set before it: this comment's line moves
			// right one slot and an older ancestor takes the first. Example at depth 3: first is
			// the grandparent, second the parent, third this comment, and fourth stays hidden.
			boolean showReplyLine1 = shouldShowReplyLine(comment);
			// INVISIBLE rather than GONE keeps the line's space, so the lines after it stay in
			// place.
			getReplyLines().firstView.setVisibility(showReplyLine1 ? View.VISIBLE : View.INVISIBLE);
			if (depth >= 2) {
				Comment parent = comment.getParent();
				boolean showReplyLine2 = shouldShowReplyLine(parent);
				getReplyLines().firstView.setVisibility(showReplyLine2 ? View.VISIBLE : View.INVISIBLE);
				getReplyLines().secondView.setVisibility(showReplyLine1 ? View.VISIBLE : View.INVISIBLE);

				if (depth >= 3) {
					Comment grandparent = parent != null ? parent.getParent() : null;
					boolean showReplyLine3 = shouldShowReplyLine(grandparent);
					getReplyLines().firstView.setVisibility(showReplyLine3 ? View.VISIBLE : View.INVISIBLE);
					getReplyLines().secondView.setVisibility(showReplyLine2 ? View.VISIBLE : View.INVISIBLE);
					getReplyLines().thirdView.setVisibility(showReplyLine1 ? View.VISIBLE : View.INVISIBLE);
					if (depth >= 4) {
						boolean showReplyLine4 = shouldShowReplyLine(grandparent != null ? grandparent.getParent() : null);
						getReplyLines().firstView.setVisibility(showReplyLine4 ? View.VISIBLE : View.INVISIBLE);
						getReplyLines().secondView.setVisibility(showReplyLine3 ? View.VISIBLE : View.INVISIBLE);
						getReplyLines().thirdView.setVisibility(showReplyLine2 ? View.VISIBLE : View.INVISIBLE);
						getReplyLines().fourthView.setVisibility(showReplyLine1 ? View.VISIBLE : View.INVISIBLE);
					}
				}
			}
		}
	}
}
