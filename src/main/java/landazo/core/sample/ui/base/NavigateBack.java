/*
 * A navigation event for going back, holding an optional destination class: BaseViewModel sends
 * null from navigateBack and a class from navigateBackTo.
 */
package landaZo.core.sample.ui.base;

import checks.ObjectChecks;

public final class NavigateBack extends NavigationEvent {
    public final Class destination;

    public NavigateBack(Class cls) {
        this.destination = cls;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateBack)) {
            return false;
        }
        NavigateBack other = (NavigateBack) o;
        if (!ObjectChecks.areEqual(destination, other.destination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Class cls = this.destination;
        // A null destination hashes to 0, so two plain back events, both NavigateBack(null), still
        // hash alike without touching a class.
        if (cls == null) {
            return 0;
        }
        return cls.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateBack(destination=" + destination + ")";
    }
}
