/*
 * Carries the chosen ReportReason to the view model. The view model stores it, then disables
 * submit for the other type and enables it for all others. Equality compares the reasons with
 * c1.k. hashCode calls the reason's own hashCode, so a null reason throws NullPointerException
 * there.
 */
package app.reportcomment;

import ag.c1;

import app.report.reason.ReportReason;

public final class SetSelectedReportReason extends com.facebook.imagepipeline.nativecode.b_2 {
    public final ReportReason selectedReportReason;

    public SetSelectedReportReason(ReportReason reportReason) {
        this.selectedReportReason = reportReason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetSelectedReportReason)) {
            return false;
        }
        return c1.k(this.selectedReportReason, ((SetSelectedReportReason) o).selectedReportReason);
    }

    @Override
    public int hashCode() {
        return this.selectedReportReason.hashCode();
    }

    @Override
    public String toString() {
        return "SetSelectedReportReason(selectedReportReason=" + this.selectedReportReason + ")";
    }
}
