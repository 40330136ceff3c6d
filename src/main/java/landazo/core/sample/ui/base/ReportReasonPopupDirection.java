/*
 * A navigation direction holding ReportReasonsArguments, a different type from the
 * ReportReasonsArgs used by the other two report directions; it is a value wrapper over that
 * field.
 */
package landaZo.core.sample.ui.base;

import checks.ObjectChecks;

import android.os.Parcel;
import android.os.Parcelable;

import reportreasons.ReportReasonsArguments;
import app.report.reason.ParcelCreator;

public final class ReportReasonPopupDirection extends NavigationDirection {
    /**
     * Creator made with 11, distinct from every other direction's number in this package.
     */
    public static final Parcelable.Creator<ReportReasonPopupDirection> CREATOR = new ParcelCreator(11);
    public final ReportReasonsArguments args;

    public ReportReasonPopupDirection(ReportReasonsArguments reportReasonsArguments) {
        ObjectChecks.checkParameter(reportReasonsArguments, "args");
        this.args = reportReasonsArguments;
    }

    @Override
    public final int describeContents() {
        // 0: nothing such as a file descriptor is in the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportReasonPopupDirection)) {
            return false;
        }
        ReportReasonPopupDirection other = (ReportReasonPopupDirection) o;
        if (!ObjectChecks.areEqual(args, other.args)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return args.hashCode();
    }

    @Override
    public final String toString() {
        return "ReportReasonPopup(args=" + args + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ObjectChecks.checkParameter(out, "out");
        // args serializes itself into out; this class writes nothing else, so CREATOR rebuilds it
        // from the data of args alone.
        args.writeToParcel(out, flags);
    }
}
