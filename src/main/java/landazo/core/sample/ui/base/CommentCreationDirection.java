/*
 * A navigation direction holding CommentCreationArguments; it compares, hashes and prints by that
 * payload and parcels nothing but the payload.
 */
package landaZo.core.sample.ui.base;

import checks.ObjectChecks;

import android.os.Parcel;
import android.os.Parcelable;

import comment.creation.CommentCreationArguments;
import app.report.reason.ParcelCreator;

public final class CommentCreationDirection extends NavigationDirection {
    /**
     * ParcelCreator built with 4; the other directions here each pass a different number.
     */
    public static final Parcelable.Creator<CommentCreationDirection> CREATOR = new ParcelCreator(4);
    public final CommentCreationArguments args;

    public CommentCreationDirection(CommentCreationArguments commentCreationArguments) {
        ObjectChecks.checkParameter(commentCreationArguments, "args");
        this.args = commentCreationArguments;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the flag set is 0.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommentCreationDirection)) {
            // The class test keeps this apart from FloatingCommentCreationDirection: with the same
            // args, the two are still unequal.
            return false;
        }
        CommentCreationDirection other = (CommentCreationDirection) o;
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
        return "CommentCreation(args=" + args + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ObjectChecks.checkParameter(out, "out");
        // The payload writes itself straight into out; nothing marks which direction it came from.
        args.writeToParcel(out, flags);
    }
}
