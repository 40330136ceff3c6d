/*
 * Event raised when the action menu for one comment closes; it carries that comment, and equality
 * and hashing use it alone.
 */
package app.conversation.actions;

import event.EventBase;

import lang.Intrinsics;

import landaZo.core.domain.model.Comment;

public final class OnCommentMenuActionClosed extends EventBase {
    public final Comment comment;

    public OnCommentMenuActionClosed(Comment comment) {
        super();

        // The comment is required non-null, which keeps the hashCode call below from failing.
        Intrinsics.checkNotNullParameter(comment, "comment");

        this.comment = comment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof OnCommentMenuActionClosed)) return false;

        OnCommentMenuActionClosed other = (OnCommentMenuActionClosed) obj;

        Comment otherComment = other.comment;

        // Equality defers entirely to Comment's own equals.
        return Intrinsics.areEqual(this.comment, otherComment);
    }


    @Override
    public final int hashCode() {
        return this.comment.hashCode();
    }


    @Override
    public final String toString() {
        return "OnCommentMenuActionClosed(comment=" + this.comment + ")";
    }
}
