package app.comments.ui2;

import ag.Intrinsics;

import landaZo.common.options.ConversationOptions;

import vo.OnItemActionListener;

/** Fields shared by all {@link CommentViewHolder}s. */
public class CommentViewFields {
	public final ConversationOptions conversationOptions;
	public final OnItemActionListener onItemActionListener;

	/**
	 * Both arguments are null-checked, so a missing option set or listener fails here rather than
	 * at first use.
	 */
	public CommentViewFields(ConversationOptions conversationOptions, OnItemActionListener onItemActionListener) {
		Intrinsics.checkNotNullParameter(conversationOptions, "conversationOptions");
		Intrinsics.checkNotNullParameter(onItemActionListener, "onItemActionListener");
		this.conversationOptions = conversationOptions;
		this.onItemActionListener = onItemActionListener;
	}
}
