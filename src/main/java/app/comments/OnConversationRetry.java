/*
 * A stateless UI event that makes ConversationViewModel run a full thread reload, as
 * OnConversationReload does. Any two instances are equal and share one fixed hash code, so a new
 * instance and INSTANCE are interchangeable.
 */
package app.comments;

import cast.UiEvent;

public final class OnConversationRetry extends UiEvent {
    public static final OnConversationRetry INSTANCE = new OnConversationRetry();

    public OnConversationRetry() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnConversationRetry)) {
            return false;
        }
        OnConversationRetry that = (OnConversationRetry) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 756657549;
    }

    @Override
    public String toString() {
        return "OnConversationRetry";
    }
}
