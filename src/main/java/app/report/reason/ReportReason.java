/*
 * Holds one report reason option: a ReportType, whether extra info is required, and a mutable
 * checked state. It parcels itself through ParcelCreator kind 0.
 */
package app.report.reason;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReportReason implements Parcelable {

    public static final Parcelable.Creator<ReportReason> CREATOR = new ParcelCreator(0);

    public final ReportType reportType;

    public final boolean requiredAdditionalInfo;

    /**
     * isChecked is the only mutable field; it takes part in equals but not in hashCode.
     */
    public boolean isChecked;

    public ReportReason(ReportType reportType, boolean requiredAdditionalInfo, boolean isChecked) {
        Intrinsics.checkNotNullParameter(reportType, "reportType");
        this.reportType = reportType;
        this.requiredAdditionalInfo = requiredAdditionalInfo;
        this.isChecked = isChecked;
    }

    /**
     * Equal when all three fields match, with reportType compared by equals. For example, the same
     * type checked and unchecked are not equal.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ReportReason && Intrinsics.areEqual(this.reportType, ((ReportReason) other).reportType) && this.requiredAdditionalInfo == ((ReportReason) other).requiredAdditionalInfo && this.isChecked == ((ReportReason) other).isChecked;
        }
        return true;
    }

    /**
     * Hashes reportType alone. This stays consistent with equals, since equal objects share a
     * reportType, and the hash does not change when isChecked is toggled.
     */
    public final int hashCode() {
        return this.reportType.hashCode();
    }

    public final String toString() {
        ReportType reportType = this.reportType;
        boolean requiredAdditionalInfo = this.requiredAdditionalInfo;
        boolean isChecked = this.isChecked;
        StringBuilder sb = new StringBuilder("ReportReason(reportType=");
        sb.append(reportType);
        sb.append(", requiredAdditionalInfo=");
        sb.append(requiredAdditionalInfo);
        sb.append(", isChecked=");
        sb.append(isChecked);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes reportType as a parcelable, then each boolean as 1 or 0, in the order ParcelCreator
     * reads them back.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.reportType, i);
        out.writeInt(this.requiredAdditionalInfo ? 1 : 0);
        out.writeInt(this.isChecked ? 1 : 0);
    }
}
