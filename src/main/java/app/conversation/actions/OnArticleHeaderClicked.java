/*
 * Event with no data that signals a tap on the article header; one shared instance is meant to be
 * used.
 */
package app.conversation.actions;

import event.EventBase;

public final class OnArticleHeaderClicked extends EventBase {
    public static final OnArticleHeaderClicked INSTANCE = new OnArticleHeaderClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        // Any instance of this type is equal to any other, so a separately built one still matches
        // INSTANCE.
        if (!(obj instanceof OnArticleHeaderClicked)) return false;

        OnArticleHeaderClicked other = (OnArticleHeaderClicked) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, since there are no fields to hash.
        return 1629465990;
    }

    @Override
    public final String toString() {
        return "OnArticleHeaderClicked";
    }
}
