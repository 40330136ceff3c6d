/*
 * Event with no data that signals the conversation list has been scrolled to its end; the shared
 * INSTANCE is used for each one.
 */
package app.conversation.actions;

import event.EventBase;

public final class OnConversationScrollEnd extends EventBase {
    public static final OnConversationScrollEnd INSTANCE = new OnConversationScrollEnd();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        // Type alone decides equality, so all instances are equal.
        if (!(obj instanceof OnConversationScrollEnd)) return false;

        OnConversationScrollEnd other = (OnConversationScrollEnd) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash for a stateless event.
        return -1248545847;
    }

    @Override
    public final String toString() {
        return "OnConversationScrollEnd";
    }
}
