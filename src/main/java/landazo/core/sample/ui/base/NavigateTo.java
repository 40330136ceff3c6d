/*
 * A navigation event that carries the NavigationDirection to open, as sent by
 * BaseViewModel.navigateTo; it compares, hashes and prints by that direction.
 */
package landaZo.core.sample.ui.base;

import checks.ObjectChecks;

public final class NavigateTo extends NavigationEvent {
    public final NavigationDirection direction;

    public NavigateTo(NavigationDirection navigationDirection) {
        this.direction = navigationDirection;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateTo)) {
            return false;
        }
        NavigateTo other = (NavigateTo) o;
        if (!ObjectChecks.areEqual(direction, other.direction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the direction, whose own hashCode follows its args, so equal targets give
        // equal events and hashes.
        return direction.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateTo(direction=" + direction + ")";
    }
}
