/*
 * Stateless singleton event sent by the click listener's case 2 after it hides the header group.
 * Any two instances compare equal.
 */
package app.commentcreation;

import com.facebook.react.uimanager.d0_2;

public final class OnCommentInfoCloseClicked extends d0_2 {

    public static final OnCommentInfoCloseClicked INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnCommentInfoCloseClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -741145725;
    }

    @Override
    public final String toString() {
        return "OnCommentInfoCloseClicked";
    }

    static {
        // Built once at class load. equals accepts any instance of the class, so callers do not
        // have to rely on identity.
        OnCommentInfoCloseClicked onCommentInfoCloseClicked = new OnCommentInfoCloseClicked();
        INSTANCE = onCommentInfoCloseClicked;
    }
}
