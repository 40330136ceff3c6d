package events.comment;

import app.util2.CommonUtils;

/**
 * Stateless event: all instances compare equal and share one constant hash, so any instance
 * behaves exactly like INSTANCE.
 */
public final class CloseConversationPressed extends CommonUtils {
    public static final CloseConversationPressed INSTANCE = new CloseConversationPressed();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CloseConversationPressed)) {
            return false;
        } else {
            CloseConversationPressed that = (CloseConversationPressed) other;
            return true;
        }
    }

    public final int hashCode() {
        return -1547558813;
    }

    public final String toString() {
        return "CloseConversationPressed";
    }
}
