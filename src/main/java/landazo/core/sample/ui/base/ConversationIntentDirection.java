/*
 * A second navigation direction over the same Arguments type as ConversationDirection, kept
 * distinct by its own class in equals, its own toString label and its own CREATOR.
 */
package landaZo.core.sample.ui.base;

import checks.ObjectChecks;

import android.os.Parcel;
import android.os.Parcelable;

import landaZo.core.presentation.navigation.args.Arguments;
import app.report.reason.ParcelCreator;

public final class ConversationIntentDirection extends NavigationDirection {
    /**
     * Creator built with 8, unlike the 7 used by ConversationDirection.
     */
    public static final Parcelable.Creator<ConversationIntentDirection> CREATOR = new ParcelCreator(8);
    public final Arguments args;

    public ConversationIntentDirection(Arguments arguments) {
        ObjectChecks.checkParameter(arguments, "args");
        this.args = arguments;
    }

    @Override
    public final int describeContents() {
        // Returns 0 since no file descriptors go into the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConversationIntentDirection)) {
            return false;
        }
        ConversationIntentDirection other = (ConversationIntentDirection) o;
        if (!ObjectChecks.areEqual(args, other.args)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only args feeds the hash, matching equals.
        return args.hashCode();
    }

    @Override
    public final String toString() {
        return "ConversationIntent(args=" + args + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ObjectChecks.checkParameter(out, "out");
        // args writes all the data; this class adds nothing of its own to out.
        args.writeToParcel(out, flags);
    }
}
