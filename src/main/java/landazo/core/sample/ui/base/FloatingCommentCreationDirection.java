/*
 * A navigation direction carrying the same CommentCreationArguments as CommentCreationDirection,
 * but a separate class, so it has its own equals identity, label and CREATOR.
 */
package landaZo.core.sample.ui.base;

import checks.ObjectChecks;

import android.os.Parcel;
import android.os.Parcelable;

import comment.creation.CommentCreationArguments;
import app.report.reason.ParcelCreator;

public final class FloatingCommentCreationDirection extends NavigationDirection {
    /**
     * ParcelCreator made with 9; CommentCreationDirection, over the same payload type, uses 4.
     */
    public static final Parcelable.Creator<FloatingCommentCreationDirection> CREATOR = new ParcelCreator(9);
    public final CommentCreationArguments args;

    public FloatingCommentCreationDirection(CommentCreationArguments commentCreationArguments) {
        ObjectChecks.checkParameter(commentCreationArguments, "args");
        this.args = commentCreationArguments;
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
        if (!(o instanceof FloatingCommentCreationDirection)) {
            // Even with equal args, a CommentCreationDirection fails this check and is never equal
            // to this one.
            return false;
        }
        FloatingCommentCreationDirection other = (FloatingCommentCreationDirection) o;
        if (!ObjectChecks.areEqual(args, other.args)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash of args, so equal floating directions hash alike.
        return args.hashCode();
    }

    @Override
    public final String toString() {
        return "FloatingCommentCreation(args=" + args + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ObjectChecks.checkParameter(out, "out");
        // The parcel gets only what args writes; reading back relies on CREATOR.
        args.writeToParcel(out, flags);
    }
}
