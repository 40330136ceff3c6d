/*
 * Field-less UI event used through INSTANCE; equals treats every RedirectToAddComment as the same,
 * and hashCode returns a fixed constant to match.
 */
package app.lorrazo;

import app.event.UiEvent;

public final class RedirectToAddComment extends UiEvent {
    public static final RedirectToAddComment INSTANCE = new RedirectToAddComment();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof RedirectToAddComment);
    }

    public int hashCode() {
        return 1254774024;
    }

    public String toString() {
        return "RedirectToAddComment";
    }
}
