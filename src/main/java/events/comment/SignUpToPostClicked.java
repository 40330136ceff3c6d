/*
 * ViewActionType with no data, reached through the shared INSTANCE.
 */
package events.comment;


public final class SignUpToPostClicked extends ViewActionType {
    public static final SignUpToPostClicked INSTANCE = new SignUpToPostClicked();

    /**
     * Any two instances of this class compare equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SignUpToPostClicked)) {
            return false;
        } else {
            SignUpToPostClicked that = (SignUpToPostClicked) other;
            return true;
        }
    }

    /**
     * Fixed constant hash, consistent with equals.
     */
    public final int hashCode() {
        return 419721912;
    }

    public final String toString() {
        return "SignUpToPostClicked";
    }
}
