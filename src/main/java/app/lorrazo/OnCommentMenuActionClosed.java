/*
 * UI event carrying a single Comment, with equals going through c1.k and hashCode taken straight
 * from that comment, so two events for equal comments compare and hash the same.
 */
package app.lorrazo;

import ag.c1;
import app.event.UiEvent;
import landaZo.core.domain.model.Comment;

public final class OnCommentMenuActionClosed extends UiEvent {
    public final Comment comment;

    public OnCommentMenuActionClosed(Comment comment) {
        c1.u(comment, "comment");
        this.comment = comment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnCommentMenuActionClosed) && c1.k(this.comment, ((OnCommentMenuActionClosed) obj).comment);
    }

    public int hashCode() {
        return this.comment.hashCode();
    }

    public String toString() {
        // The output includes the comment's own toString.
        return "OnCommentMenuActionClosed(comment=" + this.comment + ")";
    }
}
