/*
 * Field-less UI event shared through INSTANCE; equals accepts any OnBlitzViewClicked, and the
 * constant hashCode keeps equal objects hashing alike.
 */
package app.lorrazo;

import app.event.UiEvent;

public final class OnBlitzViewClicked extends UiEvent {
    public static final OnBlitzViewClicked INSTANCE = new OnBlitzViewClicked();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnBlitzViewClicked);
    }

    public int hashCode() {
        return 842783951;
    }

    public String toString() {
        return "OnBlitzViewClicked";
    }
}
