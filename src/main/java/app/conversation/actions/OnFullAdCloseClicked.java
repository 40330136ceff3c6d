/*
 * Event with no data that signals the close button on a full ad; callers share INSTANCE.
 */
package app.conversation.actions;

import event.EventBase;

public final class OnFullAdCloseClicked extends EventBase {
    public static final OnFullAdCloseClicked INSTANCE = new OnFullAdCloseClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        // Any instance of this type equals any other.
        if (!(obj instanceof OnFullAdCloseClicked)) return false;

        OnFullAdCloseClicked other = (OnFullAdCloseClicked) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, as the event has no fields.
        return 1413551555;
    }

    @Override
    public final String toString() {
        return "OnFullAdCloseClicked";
    }
}
