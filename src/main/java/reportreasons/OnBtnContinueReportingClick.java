/*
 * Singleton UI action sent by ReportReasonsClickListener for index 0; handleAction maps it to
 * navigateBack. Equality is by type, so every instance equals the shared one, and hashCode is
 * constant.
 */
package reportreasons;

import fp.UiAction;

public final class OnBtnContinueReportingClick extends UiAction {
    public static final OnBtnContinueReportingClick instance = new OnBtnContinueReportingClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof OnBtnContinueReportingClick) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return 1877726669;
    }

    @Override
    public final String toString() {
        return "OnBtnContinueReportingClick";
    }
}
