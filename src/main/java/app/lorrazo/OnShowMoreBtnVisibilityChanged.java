/*
 * An event reporting whether the show-more button is now on screen. Equality and hashing use only
 * isVisible.
 */
package app.lorrazo;

import events.Authority;

public final class OnShowMoreBtnVisibilityChanged extends Authority {
    public final boolean isVisible;

    public OnShowMoreBtnVisibilityChanged(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnShowMoreBtnVisibilityChanged)) {
            return false;
        }
        return this.isVisible == ((OnShowMoreBtnVisibilityChanged) other).isVisible;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Maps true to 1 and false to 0, so the two possible events have different hashes.
        boolean visible = this.isVisible;
        if (visible) {
            return 1;
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "OnShowMoreBtnVisibilityChanged(isVisible=" + this.isVisible + ")";
    }
}
