/*
 * Holds the conversation options and the item action listener that every comment view holder reads
 * from its fields object.
 */
package app.comments.ui2;

import ag.Intrinsics;

import landaZo.common.options.ConversationOptions;

import kotlin.jvm.functions.Function1;

/** Fields shared by all {@link CommentViewHolder}s. */
public class CommentViewFields {
	public final ConversationOptions conversationOptions;
	public final Function1 onItemActionListener;

	public CommentViewFields(ConversationOptions conversationOptions, Function1 onItemActionListener) {
		// Fails with an exception on a null argument before either field is assigned.
		Intrinsics.checkNotNullParameter(conversationOptions, "conversationOptions");
		Intrinsics.checkNotNullParameter(onItemActionListener, "onItemActionListener");
		this.conversationOptions = conversationOptions;
		this.onItemActionListener = onItemActionListener;
	}
}
