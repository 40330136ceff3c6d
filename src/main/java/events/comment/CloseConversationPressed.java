/*
 * ViewActionType carrying no data, exposed as the shared INSTANCE singleton.
 */
package events.comment;


public final class CloseConversationPressed extends ViewActionType {
    public static final CloseConversationPressed INSTANCE = new CloseConversationPressed();

    /**
     * Returns true for any object of this class, because there are no fields to compare.
     */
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

    /**
     * Constant hash, consistent with the equals rule above.
     */
    public final int hashCode() {
        return -1547558813;
    }

    public final String toString() {
        return "CloseConversationPressed";
    }
}
