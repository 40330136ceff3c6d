package report;

import android.os.Parcel;
import android.os.Parcelable;

import app.report.reason.ParcelCreator;

/** Where a report was started (the comment menu reports a COMMENT); parceled by its name (ParcelCreator kind 2). */
public enum ReportSource implements Parcelable {
    COMMENT;

    public static final Parcelable.Creator<ReportSource> CREATOR = new ParcelCreator(2);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
