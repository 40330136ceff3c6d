/*
 * Event requesting an edit of a comment, carrying the navigation arguments and the comment;
 * equality checks args and then the comment.
 */
package app.conversation.actions;

import event.EventBase;

import lang.Intrinsics;

import landaZo.core.domain.model.Comment;
import landaZo.core.presentation.navigation.args.Arguments;

public final class OnEditClicked extends EventBase {
    public final Arguments args;
    public final Comment comment;

    /**
     * Neither argument is null-checked here, but hashCode dereferences both, so both must be
     * non-null before the event is hashed.
     */
    public OnEditClicked(Arguments args, Comment comment) {

        this.args = args;
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof OnEditClicked)) return false;

        OnEditClicked other = (OnEditClicked) obj;

        Arguments otherArgs = other.args;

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
        // For example, with an args hash of 2 and a comment hash of 7, the result is 7 + 2*31 =
        // 69.
        return this.comment.hashCode() + this.args.hashCode() * 31;
    }


    @Override
    public final String toString() {
        return "OnEditClicked(args=" + this.args + ", comment=" + this.comment + ")";
    }
}
