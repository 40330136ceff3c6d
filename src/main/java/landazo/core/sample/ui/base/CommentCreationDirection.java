package landaZo.core.sample.ui.base;

import checks.ObjectChecks;

import android.os.Parcel;
import android.os.Parcelable;

import comment.creation.CommentCreationArguments;

public final class CommentCreationDirection extends NavigationDirection {
    /**
     * This class passes 4 to ParcelCreator. FloatingCommentCreationDirection takes the same
     * argument type, but equals never matches across the two classes.
     */
    // The branch of app.report.reason.ParcelCreator (a merged creator of the navigation directions, not compiled)
    // that reads this class, moved here.
    public static final Parcelable.Creator<CommentCreationDirection> CREATOR = new Parcelable.Creator<CommentCreationDirection>() {
        @Override
        public CommentCreationDirection createFromParcel(Parcel parcel) {
            return new CommentCreationDirection(CommentCreationArguments.CREATOR.createFromParcel(parcel));
        }

        @Override
        public CommentCreationDirection[] newArray(int size) {
            return new CommentCreationDirection[size];
        }
    };
    public final CommentCreationArguments args;

    public CommentCreationDirection(CommentCreationArguments commentCreationArguments) {
        // args must be non-null because hashCode and writeToParcel call it directly.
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
        if (!(o instanceof CommentCreationDirection)) {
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
        // The parcel holds only what args writes; no field of this class is added.
        args.writeToParcel(out, flags);
    }
}
