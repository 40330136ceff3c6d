/*
 * Stateless action meaning back was pressed, kept as one shared INSTANCE. Any two OnBackClicked
 * objects are equal and return the same fixed hash code, so comparing with INSTANCE also matches a
 * separately created object.
 */
package app.comments;

import cast.BaseAction;

public final class OnBackClicked extends BaseAction {
    public static final OnBackClicked INSTANCE = new OnBackClicked();
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackClicked)) {
            return false;
        }
        OnBackClicked other = (OnBackClicked) obj;
        return true;
    }
    @Override
    public final int hashCode() {
        return 885095656;
    }
    @Override
    public final String toString() {
        return "OnBackClicked";
    }
}
