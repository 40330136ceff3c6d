/*
 * Passes a hidden-comment binding and fields to ReplyLeafViewHolder, and keeps the caller's kind
 * in a public final field.
 */
package app.comments.ui2;

import app.ui.binding.CommentHiddenBinding;

public final class ReplyCommentViewHolder extends ReplyLeafViewHolder {
    public final int kind;

    public ReplyCommentViewHolder(CommentHiddenBinding binding, CommentBindFields commentFields, int kind) {
        super(binding, commentFields);
        this.kind = kind;
    }
}
