/*
 * Event with no data that signals the back action; callers use the shared INSTANCE.
 */
package app.conversation.actions;

import event.EventBase;

public final class OnBackClicked extends EventBase {
    public static final OnBackClicked INSTANCE = new OnBackClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        // Equality depends on type alone, so every instance equals INSTANCE.
        if (!(obj instanceof OnBackClicked)) return false;

        OnBackClicked other = (OnBackClicked) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, as there is no state.
        return -1046107906;
    }

    @Override
    public final String toString() {
        return "OnBackClicked";
    }
}
