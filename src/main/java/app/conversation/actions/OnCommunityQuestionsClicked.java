/*
 * Event with no data that signals a tap on community questions; the shared INSTANCE stands for
 * every such tap.
 */
package app.conversation.actions;

import event.EventBase;

public final class OnCommunityQuestionsClicked extends EventBase {
    public static final OnCommunityQuestionsClicked INSTANCE = new OnCommunityQuestionsClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        // Only the type is checked, so any two instances are equal.
        if (!(obj instanceof OnCommunityQuestionsClicked)) return false;

        OnCommunityQuestionsClicked other = (OnCommunityQuestionsClicked) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, matching equality that depends on type alone.
        return -1485706399;
    }

    @Override
    public final String toString() {
        return "OnCommunityQuestionsClicked";
    }
}
