/*
 * Action for a reason tapped in the list; onAction selects it and, when the reason requires
 * additional information and the typed text is shorter than minTextLength, also navigates to the
 * additional information screen.
 */
package app.comments.report;

import ag.c1;

import actions.Action;

import app.report.reason.ReportReason;

public final class OnReasonChecked extends Action {

    public final ReportReason reason;

    public OnReasonChecked(ReportReason reportreason) {
        c1.u(reportreason, "reason");
        this.reason = reportreason;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof OnReasonChecked) && c1.k(reason, ((OnReasonChecked) o).reason);
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "OnReasonChecked(reason=" + reason + ')';
    }
}
