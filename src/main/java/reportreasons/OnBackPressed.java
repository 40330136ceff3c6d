/*
 * Singleton UI action passed to ReportReasonsViewModel.handleAction on back press, which maps it
 * to navigateBack. Equality is by type, so any instance matches the shared one.
 */
package reportreasons;

import fp.UiAction;

public final class OnBackPressed extends UiAction {
    public static final OnBackPressed instance = new OnBackPressed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof OnBackPressed) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return -1147126517;
    }

    @Override
    public final String toString() {
        return "OnBackPressed";
    }
}
