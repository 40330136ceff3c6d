/*
 * An event reporting a view's visibility, with a flag marking the first time it appears. Equality
 * and hashing use both flags.
 */
package app.lorrazo;

import events.Authority;

public final class OnViewVisibilityChanged extends Authority {
    public final boolean isFirstTimeVisible;
    public final boolean isVisible;

    public OnViewVisibilityChanged(boolean isFirstTimeVisible, boolean isVisible) {
        this.isFirstTimeVisible = isFirstTimeVisible;
        this.isVisible = isVisible;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnViewVisibilityChanged)) {
            return false;
        }
        OnViewVisibilityChanged onViewVisibilityChanged = (OnViewVisibilityChanged) other;
        return this.isFirstTimeVisible == onViewVisibilityChanged.isFirstTimeVisible && this.isVisible == onViewVisibilityChanged.isVisible;
    }

    @Override // java.lang.Object
    public int hashCode() {
        boolean firstTimeVisible = this.isFirstTimeVisible;
        // visibleHash starts at 1 and drops to 0 when not visible, then is added to the first flag
        // times 31. For example, (true, true) gives 32, (true, false) gives 31, (false, true)
        // gives 1 and (false, false) gives 0, four distinct values.
        int visibleHash = 1;
        int result = (firstTimeVisible ? 1 : 0) * 31;
        boolean visible = this.isVisible;
        if (!visible) {
            visibleHash = visible ? 1 : 0;
        }
        return result + visibleHash;
    }

    @Override // java.lang.Object
    public String toString() {
        return "OnViewVisibilityChanged(isFirstTimeVisible=" + this.isFirstTimeVisible + ", isVisible=" + this.isVisible + ")";
    }
}
