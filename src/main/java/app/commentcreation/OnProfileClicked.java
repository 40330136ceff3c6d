/*
 * Stateless singleton event sent by the click listener's default case for any action code outside
 * 0 to 2. All instances compare equal and share one constant hash.
 */
package app.commentcreation;

import com.facebook.react.uimanager.d0_2;

public final class OnProfileClicked extends d0_2 {

    public static final OnProfileClicked INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnProfileClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -158540233;
    }

    @Override
    public final String toString() {
        return "OnProfileClicked";
    }

    static {
        // Created once at class load; callers use INSTANCE, though equals does not depend on
        // identity.
        OnProfileClicked onProfileClicked = new OnProfileClicked();
        INSTANCE = onProfileClicked;
    }
}
