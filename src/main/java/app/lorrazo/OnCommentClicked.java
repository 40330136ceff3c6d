/*
 * UI event carrying a single Comment; equality and hashing both rest on that comment alone, so two
 * events for equal comments are interchangeable.
 */
package app.lorrazo;

import ag.c1;
import app.event.UiEvent;
import landaZo.core.domain.model.Comment;

public final class OnCommentClicked extends UiEvent {
    public final Comment comment;

    public OnCommentClicked(Comment comment) {
        // The comment goes to c1.u, with its name, before it is stored.
        c1.u(comment, "comment");
        this.comment = comment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnCommentClicked) && c1.k(this.comment, ((OnCommentClicked) obj).comment);
    }

    public int hashCode() {
        return this.comment.hashCode();
    }

    public String toString() {
        return "OnCommentClicked(comment=" + this.comment + ")";
    }
}
