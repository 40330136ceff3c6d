/*
 * A navigation direction for CommentThreadArguments whose identity is its payload: equal args give
 * equal directions and equal hashes, and the parcel holds only what args writes.
 */
package landaZo.core.sample.ui.base;

import checks.ObjectChecks;

import android.os.Parcel;
import android.os.Parcelable;

import app.comments.CommentThreadArguments;
import app.report.reason.ParcelCreator;

public final class CommentThreadDirection extends NavigationDirection {
    /**
     * Creator instance made with 5, a number not shared with the other directions here.
     */
    public static final Parcelable.Creator<CommentThreadDirection> CREATOR = new ParcelCreator(5);
    public final CommentThreadArguments args;

    public CommentThreadDirection(CommentThreadArguments commentThreadArguments) {
        ObjectChecks.checkParameter(commentThreadArguments, "args");
        this.args = commentThreadArguments;
    }

    @Override
    public final int describeContents() {
        // 0 means no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommentThreadDirection)) {
            return false;
        }
        CommentThreadDirection other = (CommentThreadDirection) o;
        if (!ObjectChecks.areEqual(args, other.args)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Taken from args alone, matching equals so hashed collections stay consistent.
        return args.hashCode();
    }

    @Override
    public final String toString() {
        return "CommentThread(args=" + args + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ObjectChecks.checkParameter(out, "out");
        // Writing is handed wholly to args once out has been checked.
        args.writeToParcel(out, flags);
    }
}
