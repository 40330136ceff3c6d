package app.comments.ui2;

import app.comments.ui.AdapterCountOrSizeLambda;

import org.jetbrains.annotations.NotNull;

import landaZo.common.options.ConversationOptions;

import vo.OnItemActionListener;
import vo.Supplier;

/**
 * Adds per-conversation settings to CommentViewFields. The Supplier fields are invoked on each
 * bind; bindVoteCount, for example, reads votingData every call.
 */
public final class CommentBindFields extends CommentViewFields {
	public final boolean isLorraZo;
	public final OnItemActionListener commentLabelConfig;
	public final Supplier disableOnlineDotIndicator;
	public final Supplier translationTextOverrides;
	public final Supplier votingData;
	public final Supplier labelStyle;
	public final Integer brandColor;

	public CommentBindFields(
		@NotNull ConversationOptions conversationOptions,
		@NotNull OnItemActionListener onItemActionListener,
		AdapterCountOrSizeLambda adapterSizeLambda,
		boolean isLorraZo,
		final @NotNull OnItemActionListener getCommentLabelConfig,
		final @NotNull Supplier getDisableOnlineDotIndicator,
		final @NotNull Supplier getTranslationTextOverrides,
		final @NotNull Supplier getVotingData,
		AdapterCountOrSizeLambda labelStyle,
		Integer brandColor
	) {
		super(conversationOptions, onItemActionListener);
		// isLorraZo and brandColor are also passed per bind in BindArguments.
		this.isLorraZo = isLorraZo;
		this.commentLabelConfig = getCommentLabelConfig;
		this.disableOnlineDotIndicator = getDisableOnlineDotIndicator;
		this.translationTextOverrides = getTranslationTextOverrides;
		this.votingData = getVotingData;
		this.labelStyle = labelStyle;
		this.brandColor = brandColor;
	}
}
