/*
 * Wrapper for the NavigationEvent that BaseViewModel emits on its shared flow for each navigate
 * call.
 */
package landaZo.core.sample.ui.base;

import checks.ObjectChecks;

public final class OnNavigationEvent {
    public final NavigationEvent navigation;

    public OnNavigationEvent(NavigationEvent navigation) {
        this.navigation = navigation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnNavigationEvent)) {
            return false;
        }
        OnNavigationEvent other = (OnNavigationEvent) o;
        if (!ObjectChecks.areEqual(navigation, other.navigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash comes from the wrapped event; two wrappers around equal events are equal and hash
        // alike, as with two NavigateBack(null) wrappers.
        return navigation.hashCode();
    }

    @Override
    public final String toString() {
        return "OnNavigationEvent(navigation=" + navigation + ")";
    }
}
