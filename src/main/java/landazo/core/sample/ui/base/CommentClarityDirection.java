/*
 * A navigation direction carrying a CommentStatusArguments payload; equality, hash and text all
 * follow that payload, so two directions with equal args are interchangeable as keys or flow
 * values.
 */
package landaZo.core.sample.ui.base;

import checks.ObjectChecks;

import android.os.Parcel;
import android.os.Parcelable;

import appeal.CommentStatusArguments;
import app.report.reason.ParcelCreator;

public final class CommentClarityDirection extends NavigationDirection {
    /**
     * Shared creator type built with 3; each direction in this package passes its own number.
     */
    public static final Parcelable.Creator<CommentClarityDirection> CREATOR = new ParcelCreator(3);
    public final CommentStatusArguments args;

    public CommentClarityDirection(CommentStatusArguments commentStatusArguments) {
        ObjectChecks.checkParameter(commentStatusArguments, "args");
        this.args = commentStatusArguments;
    }

    @Override
    public final int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommentClarityDirection)) {
            return false;
        }
        CommentClarityDirection other = (CommentClarityDirection) o;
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
        return "CommentClarity(args=" + args + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ObjectChecks.checkParameter(out, "out");
        // Only the payload is written, with no tag of its own, so CREATOR must read back exactly
        // what args writes.
        args.writeToParcel(out, flags);
    }
}
