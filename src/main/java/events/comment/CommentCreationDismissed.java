/*
 * ViewActionType that carries no data, used through its single INSTANCE.
 */
package events.comment;


public final class CommentCreationDismissed extends ViewActionType {
    public static final CommentCreationDismissed INSTANCE = new CommentCreationDismissed();

    /**
     * Every instance of this class is equal to every other one.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommentCreationDismissed)) {
            return false;
        } else {
            CommentCreationDismissed that = (CommentCreationDismissed) other;
            return true;
        }
    }

    /**
     * Returns a fixed constant so that equal instances share one hash.
     */
    public final int hashCode() {
        return -957282489;
    }

    public final String toString() {
        return "CommentCreationDismissed";
    }
}
