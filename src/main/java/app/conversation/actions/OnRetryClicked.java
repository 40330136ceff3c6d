/*
 * Event with no data that signals a retry request; callers use the shared INSTANCE.
 */
package app.conversation.actions;

import event.EventBase;

public final class OnRetryClicked extends EventBase {
    public static final OnRetryClicked INSTANCE = new OnRetryClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        // Equality depends on type alone, so every instance matches INSTANCE.
        if (!(obj instanceof OnRetryClicked)) return false;

        OnRetryClicked other = (OnRetryClicked) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, since there is no state.
        return -24401823;
    }

    @Override
    public final String toString() {
        return "OnRetryClicked";
    }
}
