/*
 * Abstract holder for comment rows that show a vote count. Subclasses supply the row's views
 * through abstract getters and do the binding in bind(BindArguments). bindVoteCount formats the
 * rank and reads the current vote state from the votingData supplier in the fields object.
 */
package app.comments.ui2;

import ag.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.cellit.cellitnews.wrgb.R;

import app.ui.CompactNumberFormatter;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.IconTextRowBinding;
import app.ui.binding.PlainViewBinding;
import app.ui.binding.ConversationInfoBinding;
import app.vote.ui.VoteState;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;


import landaZo.core.domain.model.config.VoteType;
import landaZo.core.view.CommentLabel;

import ui.lifecycle.AnimatedViewState;

/** Base view holder for comments that show a vote count. */
public abstract class CommentVotingViewHolder extends CommentViewHolder {
	public AnimatedViewState votingViewModel;
	public final CoroutineScope voteStateFlow;
	public static final int defaultRank = 0;

	public abstract CommentLabel getCommentLabel();
	public abstract View getContentView();
	public abstract CommentItemBinding getSubscriberBadgeBinding();
	public abstract IconTextRowBinding getSubscriberBinding();
	public abstract ConversationInfoBinding getViewMoreRepliesButton();
	public abstract ConversationInfoBinding getViewMoreRepliesView();
	public abstract PlainViewBinding getVotingBinding();
	public abstract View getSeparatorView();

	public abstract void bind(BindArguments bindArguments);

	/**
	 * Takes CommentBindFields rather than the plain fields type, which the cast in bindVoteCount
	 * depends on.
	 */
	public CommentVotingViewHolder(View itemView, CommentBindFields arguments) {
		super(itemView, arguments);
		kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
		this.voteStateFlow = com.bumptech.glide.d.a(Dispatchers.getIO());
	}

	/**
	 * A blocked comment hides the count. A rank of 0 or less shows only the recommend label under
	 * the RECOMMEND type and hides the count under any other type. A positive rank shows the
	 * formatted number, or under RECOMMEND the label and number joined by a format string.
	 */
	public final void bindVoteCount(int rank, TextView tvVotesCount, boolean isBlocked) {
		if (isBlocked) {
			tvVotesCount.setVisibility(View.GONE);
			return;
		}

		// Invoked on every bind, so the current vote type is read anew each time.
		VoteState voteState = (VoteState) ((CommentBindFields)commentFields).votingData.invoke();
		// Formatted before branching, even though the rank-0-or-less path never uses it.
		String formattedRank = CompactNumberFormatter.format$landazo_core_release(voteFormatter, rank);

		if (rank <= 0) {
			if (voteState.voteType == VoteType.RECOMMEND) {
				tvVotesCount.setVisibility(View.VISIBLE);
				String text = context.getString(R.string.landazo_core_recommend_vote);
				Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
				tvVotesCount.setText(text);
			} else {
				tvVotesCount.setVisibility(View.GONE);
			}
		} else {
			tvVotesCount.setVisibility(View.VISIBLE);
			CharSequence text;
			if (voteState.voteType == VoteType.RECOMMEND) {
				String recommendText = context.getString(R.string.landazo_core_recommend_vote);
				Intrinsics.checkNotNullExpressionValue(recommendText, "getString(...)");
				text = context.getString(R.string.landazo_core_recommend_vote_rank, new Object[]{recommendText, formattedRank});
			} else {
				text = formattedRank;
			}
			tvVotesCount.setText(text);
		}
	}
}
