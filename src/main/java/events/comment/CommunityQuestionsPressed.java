/*
 * ViewActionType with no fields, used through the shared INSTANCE.
 */
package events.comment;


public final class CommunityQuestionsPressed extends ViewActionType {
    public static final CommunityQuestionsPressed INSTANCE = new CommunityQuestionsPressed();

    /**
     * True for any instance of this class, since no state exists to compare.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommunityQuestionsPressed)) {
            return false;
        } else {
            CommunityQuestionsPressed that = (CommunityQuestionsPressed) other;
            return true;
        }
    }

    /**
     * Fixed constant hash, matching the rule that all instances are equal.
     */
    public final int hashCode() {
        return -1777630142;
    }

    public final String toString() {
        return "CommunityQuestionsPressed";
    }
}
