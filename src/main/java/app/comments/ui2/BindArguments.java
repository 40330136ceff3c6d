/*
 * Immutable bundle of the per-bind inputs for a comment row: user id, comment holder, adapter
 * position, a flag, an optional brand colour and a separator flag. Equality compares all six
 * fields, with null-safe checks for the nullable ones. The hash combines the same six fields in
 * the same order, so two equal instances always hash alike, and the string form lists each one.
 */
package app.comments.ui2;

import ag.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.text.flatbuffer.a_2;

import app.comment.model.CommentHolder;

import org.jetbrains.annotations.NotNull;

/** A set of fields needed to bind a {@link CommentHolder} to a {@link CommentVotingViewHolder}'s views. */
public final class BindArguments {
	/**
	 * May be null; equals compares it null-safely and hashCode counts null as 0.
	 */
	@Nullable public final String userId;
	public final CommentHolder commentVM;
	public final int position;
	public final boolean isLorraZo;
	/**
	 * Null means no colour was given; it adds 0 to the hash at that step instead of the Integer's
	 * hash.
	 */
	public final Integer brandColor;
	public final boolean shouldShowBottomSeparatorOfLastComment;

	public BindArguments(@Nullable String userId, @NonNull CommentHolder commentVM, int position, boolean isLorraZo, @Nullable Integer brandColor, boolean shouldShowBottomSeparatorOfLastComment) {
		this.userId = userId;
		this.commentVM = commentVM;
		this.position = position;
		this.isLorraZo = isLorraZo;
		this.brandColor = brandColor;
		this.shouldShowBottomSeparatorOfLastComment = shouldShowBottomSeparatorOfLastComment;
	}

	@Override
	public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BindArguments)) {
			return false;
		}
		BindArguments other = (BindArguments) obj;
		if (!Intrinsics.areEqual(this.userId, other.userId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.commentVM, other.commentVM)) {
			return false;
		}
		if (this.position != other.position) {
			return false;
		}
		if (this.isLorraZo != other.isLorraZo) {
			return false;
		}
		if (!Intrinsics.areEqual(this.brandColor, other.brandColor)) {
			return false;
		}
		// The separator flag is the last field checked, so its comparison decides the result once
		// the other five match.
		return this.shouldShowBottomSeparatorOfLastComment == other.shouldShowBottomSeparatorOfLastComment;
	}

	@Override
	public int hashCode() {
		String id = this.userId;
		// This is a multiply-by-31 chain in field order: userId, commentVM, position,
		// isLorraZo, brandColor, separator flag. When adding a field, update it together
		// with equals. With a null userId, this starts as commentVM.hashCode() * 31.
		int result = (this.commentVM.hashCode() + ((id == null ? 0 : id.hashCode()) * 31)) * 31;
		int lorraZo = this.isLorraZo ? 1 : 0;
		int positionHash = a_2.f(this.position, result, 31);
		if (lorraZo != 0) {
			lorraZo = 1;
		}
		int withLorraZo = (positionHash + lorraZo) * 31;
		Integer color = this.brandColor;
		// Last two steps of the chain, for example with a null brandColor and the separator flag
		// true: the running value plus 0, times 31, plus 1.
		return ((withLorraZo + (color != null ? color.hashCode() : 0)) * 31) + (this.shouldShowBottomSeparatorOfLastComment ? 1 : 0);
	}

	@NotNull
	@Override
	public String toString() {
		return "BindArguments(userId=" + this.userId + ", commentVM=" + this.commentVM + ", position=" + this.position + ", isLorraZo=" + this.isLorraZo + ", brandColor=" + this.brandColor + ", shouldShowBottomSeparatorOfLastComment=" + this.shouldShowBottomSeparatorOfLastComment + ')';
	}
}
