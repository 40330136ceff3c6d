/*
 * An event naming the comment whose edit menu item was picked. Equality and hashing rest on that
 * comment alone.
 */
package app.lorrazo;

import ag.c1;
import events.Authority;
import landaZo.core.domain.model.Comment;

public final class OnMenuEditClicked extends Authority {
    public final Comment comment;

    public OnMenuEditClicked(Comment comment) {
        this.comment = comment;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnMenuEditClicked)) {
            return false;
        }
        return c1.k(this.comment, ((OnMenuEditClicked) other).comment);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The constructor stores comment as given, so a null comment makes this call throw
        // NullPointerException.
        return this.comment.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "OnMenuEditClicked(comment=" + this.comment + ")";
    }
}
