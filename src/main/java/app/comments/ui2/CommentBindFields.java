/*
 * Extends the shared comment view fields with the settings a voting comment holder reads while
 * binding. Most of them are held as functions that are invoked at bind time, so their values are
 * read then and not at construction.
 */
package app.comments.ui2;

import app.comments.ui.AdapterCountOrSizeLambda;

import org.jetbrains.annotations.NotNull;

import landaZo.common.options.ConversationOptions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class CommentBindFields extends CommentViewFields {
	public final boolean isLorraZo;
	public final Function1 commentLabelConfig;
	public final Function0 disableOnlineDotIndicator;
	public final Function0 translationTextOverrides;
	/**
	 * CommentVotingViewHolder.bindVoteCount invokes this on every call and casts the result to
	 * VoteState, so it must return one.
	 */
	public final Function0 votingData;
	public final Function0 labelStyle;
	public final Integer brandColor;

	public CommentBindFields(
		@NotNull ConversationOptions conversationOptions,
		@NotNull Function1 onItemActionListener,
		AdapterCountOrSizeLambda adapterSizeLambda,
		boolean isLorraZo,
		final @NotNull Function1 getCommentLabelConfig,
		final @NotNull Function0 getDisableOnlineDotIndicator,
		final @NotNull Function0 getTranslationTextOverrides,
		final @NotNull Function0 getVotingData,
		AdapterCountOrSizeLambda labelStyle,
		Integer brandColor
	) {
		// The superclass rejects a null options object or a null action listener before any field
		// here is set.
		super(conversationOptions, onItemActionListener);
		// isLorraZo and brandColor are also passed per bind in BindArguments.
		this.isLorraZo = isLorraZo;
		this.commentLabelConfig = getCommentLabelConfig;
		this.disableOnlineDotIndicator = getDisableOnlineDotIndicator;
		this.translationTextOverrides = getTranslationTextOverrides;
		this.votingData = getVotingData;
		// Stored in a Function0 field, so the lambda passed in must also be a Function0.
		this.labelStyle = labelStyle;
		this.brandColor = brandColor;
	}
}
