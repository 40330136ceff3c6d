/*
 * A navigation direction over ReportReasonsArgs, the same payload type ReportReasonSubmitDirection
 * carries; equality, hash, text and parcel all come from that payload alone.
 */
package landaZo.core.sample.ui.base;

import checks.ObjectChecks;

import android.os.Parcel;
import android.os.Parcelable;

import report.ReportReasonsArgs;
import app.report.reason.ParcelCreator;

public final class ReportReasonAdditionalInfoDirection extends NavigationDirection {
    /**
     * ParcelCreator built with 10; ReportReasonSubmitDirection, with the same payload type, passes
     * 12.
     */
    public static final Parcelable.Creator<ReportReasonAdditionalInfoDirection> CREATOR = new ParcelCreator(10);
    public final ReportReasonsArgs args;

    public ReportReasonAdditionalInfoDirection(ReportReasonsArgs reportReasonsArgs) {
        ObjectChecks.checkParameter(reportReasonsArgs, "args");
        this.args = reportReasonsArgs;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportReasonAdditionalInfoDirection)) {
            // Because of this class test, a submit direction with equal args is never equal to
            // this one.
            return false;
        }
        ReportReasonAdditionalInfoDirection other = (ReportReasonAdditionalInfoDirection) o;
        if (!ObjectChecks.areEqual(args, other.args)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same hash as args, keeping it in line with equals.
        return args.hashCode();
    }

    @Override
    public final String toString() {
        return "ReportReasonAdditionalInfo(args=" + args + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ObjectChecks.checkParameter(out, "out");
        // No marker of this class is written; only args goes into out.
        args.writeToParcel(out, flags);
    }
}
