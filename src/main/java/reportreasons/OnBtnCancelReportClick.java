/*
 * Singleton UI action that handleAction maps to navigateAfterReport. Equality is by type, so every
 * instance equals the shared one, matching the fixed hashCode.
 */
package reportreasons;

import fp.UiAction;

public final class OnBtnCancelReportClick extends UiAction {
    public static final OnBtnCancelReportClick instance = new OnBtnCancelReportClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof OnBtnCancelReportClick) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return 698005774;
    }

    @Override
    public final String toString() {
        return "OnBtnCancelReportClick";
    }
}
