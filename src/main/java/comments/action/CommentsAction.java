/*
 * Value holder pairing a CommentsActionType with the Comment it acts on, plus an optional payload
 * and an optional sender View. Equality and hashing cover all four fields.
 */
package comments.action;

import ag.c1;

import android.view.View;

import landaZo.core.domain.appenum.CommentsActionType;
import landaZo.core.domain.model.Comment;

public final class CommentsAction {

    public final CommentsActionType commentsActionType;
    public final Comment comment;
    public final Object payload;
    public final View sender;

    /**
     * The int is a bitmask: bit 4 replaces the payload with null and bit 8 replaces the sender
     * with null. For example, i = 12 drops both, and i = 0 keeps both as given.
     */
    public CommentsAction(CommentsActionType commentsActionType, Comment comment, Object payloadArg, View senderArg, int i) {
        payloadArg = (i & 4) != 0 ? null : payloadArg;
        senderArg = (i & 8) != 0 ? null : senderArg;
        c1.u(commentsActionType, "commentsActionType");
        c1.u(comment, "comment");
        this.commentsActionType = commentsActionType;
        this.comment = comment;
        this.payload = payloadArg;
        this.sender = senderArg;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommentsAction)) {
            return false;
        } else {
            CommentsAction that = (CommentsAction) other;
            // The action type is compared by reference, not by calling equals.
            if (this.commentsActionType != that.commentsActionType) {
                return false;
            } else if (!c1.k(comment, that.comment)) {
                return false;
            } else if (!c1.k(this.payload, that.payload)) {
                return false;
            } else if (!c1.k(sender, that.sender)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // The hash is ((commentHash + typeHash*31)*31 + payloadHash)*31 + senderHash, with 0 for a
        // null payload or sender. For example, typeHash 1, commentHash 2, no payload or sender:
        // (2+31)*31 = 1023, then 1023*31 = 31713.
        int prefix = (comment.hashCode() + this.commentsActionType.hashCode() * 31) * 31;
        Object payload = this.payload;
        int senderHash = 0;
        int hash;
        if (payload == null) {
            hash = 0;
        } else {
            hash = payload.hashCode();
        }

        hash = (prefix + hash) * 31;
        View sender = this.sender;
        if (sender != null) {
            senderHash = sender.hashCode();
        }

        return hash + senderHash;
    }

    public final String toString() {
        return "CommentsAction(commentsActionType=" + commentsActionType + ", comment=" + comment + ", payload=" + this.payload + ", sender=" + this.sender + ")";
    }
}
