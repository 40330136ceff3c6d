/*
 * Event requesting a reply to a comment, carrying the navigation arguments and the target comment;
 * equality and hashing use both.
 */
package app.conversation.actions;

import event.EventBase;

import lang.Intrinsics;

import landaZo.core.domain.model.Comment;
import landaZo.core.presentation.navigation.args.Arguments;

public final class OnReplyClicked extends EventBase {
    public final Arguments args;
    public final Comment comment;

    public OnReplyClicked(Arguments args, Comment comment) {
        super();

        // The comment is required non-null, but args is not, even though hashCode dereferences
        // args.
        Intrinsics.checkNotNullParameter(comment, "comment");

        this.args = args;
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof OnReplyClicked)) return false;

        OnReplyClicked other = (OnReplyClicked) obj;

        Arguments otherArgs = other.args;

        // Args are compared before the comment, and the first mismatch decides the result.
        if (!Intrinsics.areEqual(this.args, otherArgs)) {
            return false;
        } else {
            Comment ownComment = this.comment;

            Comment otherComment = other.comment;

            return Intrinsics.areEqual(ownComment, otherComment);
        }
    }


    @Override
    public final int hashCode() {
        // For example, with an args hash of 4 and a comment hash of 9, the result is 9 + 4*31 =
        // 133.
        return this.comment.hashCode() + this.args.hashCode() * 31;
    }


    @Override
    public final String toString() {
        return "OnReplyClicked(args=" + this.args + ", comment=" + this.comment + ")";
    }
}
