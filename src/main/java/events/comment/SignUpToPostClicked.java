package events.comment;

import app.util2.CommonUtils;

/**
 * Stateless event: every instance equals every other and the hash is a fixed constant, so any
 * instance matches INSTANCE.
 */
public final class SignUpToPostClicked extends CommonUtils {
    public static final SignUpToPostClicked INSTANCE = new SignUpToPostClicked();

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

    public final int hashCode() {
        return 419721912;
    }

    public final String toString() {
        return "SignUpToPostClicked";
    }
}
