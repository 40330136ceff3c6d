/*
 * An event carrying the comment that the user chose to reply to.
 */
package app.lorrazo;

import ag.c1;
import events.Authority;
import landaZo.core.domain.model.Comment;

public final class OnReplyClicked extends Authority {

    public final Comment comment;

    public OnReplyClicked(Comment comment) {
        c1.u(comment, "comment");
        this.comment = comment;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnReplyClicked)) {
            return false;
        }

        return c1.k(this.comment, ((OnReplyClicked) other).comment);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is the comment's own hash, which matches equals because equals looks only at
        // comment.
        return this.comment.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "OnReplyClicked(comment=" + this.comment + ")";
    }
}
