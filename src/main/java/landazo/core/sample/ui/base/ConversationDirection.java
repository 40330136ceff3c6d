/*
 * A navigation direction wrapping Arguments from the navigation args package; it equals, hashes
 * and prints by those arguments and parcels only them.
 */
package landaZo.core.sample.ui.base;

import checks.ObjectChecks;

import android.os.Parcel;
import android.os.Parcelable;

import landaZo.core.presentation.navigation.args.Arguments;
import app.report.reason.ParcelCreator;

public final class ConversationDirection extends NavigationDirection {
    /**
     * Creator made with 7; ConversationIntentDirection holds the same Arguments type but uses 8.
     */
    public static final Parcelable.Creator<ConversationDirection> CREATOR = new ParcelCreator(7);
    public final Arguments args;

    public ConversationDirection(Arguments arguments) {
        ObjectChecks.checkParameter(arguments, "args");
        this.args = arguments;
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
        if (!(o instanceof ConversationDirection)) {
            // A ConversationIntentDirection with equal args still fails this test, so the two
            // kinds never compare equal.
            return false;
        }
        ConversationDirection other = (ConversationDirection) o;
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
        return "Conversation(args=" + args + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ObjectChecks.checkParameter(out, "out");
        // The parcel holds just the payload, nothing naming this class.
        args.writeToParcel(out, flags);
    }
}
