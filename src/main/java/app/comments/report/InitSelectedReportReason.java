/*
 * Action that carries a report reason into ReportReasonsSubmitViewModel.onAction, which marks it
 * as the selected reason in the list without opening the additional information screen; equality
 * and hash depend only on the reason.
 */
package app.comments.report;

import ag.c1;

import actions.Action;

import app.report.reason.ReportReason;

public final class InitSelectedReportReason extends Action {

    public final ReportReason reason;

    public InitSelectedReportReason(ReportReason reportreason) {
        this.reason = reportreason;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof InitSelectedReportReason) && c1.k(reason, ((InitSelectedReportReason) o).reason);
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "InitSelectedReportReason(reason=" + reason + ')';
    }
}
