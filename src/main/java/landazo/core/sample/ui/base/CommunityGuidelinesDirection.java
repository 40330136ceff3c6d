/*
 * A navigation direction carrying ClarityUrlArguments; it is a value type over that one field,
 * used for equality, hashing, text and parceling.
 */
package landaZo.core.sample.ui.base;

import checks.ObjectChecks;

import android.os.Parcel;
import android.os.Parcelable;

import appeal.ClarityUrlArguments;
import app.report.reason.ParcelCreator;

public final class CommunityGuidelinesDirection extends NavigationDirection {
    /**
     * Built as ParcelCreator(6); every direction in this package passes its own number to the same
     * creator class.
     */
    public static final Parcelable.Creator<CommunityGuidelinesDirection> CREATOR = new ParcelCreator(6);
    public final ClarityUrlArguments args;

    public CommunityGuidelinesDirection(ClarityUrlArguments clarityUrlArguments) {
        ObjectChecks.checkParameter(clarityUrlArguments, "args");
        this.args = clarityUrlArguments;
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
        if (!(o instanceof CommunityGuidelinesDirection)) {
            // An instanceof test acts as an exact class test here because the class is final.
            return false;
        }
        CommunityGuidelinesDirection other = (CommunityGuidelinesDirection) o;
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
        return "CommunityGuidelines(args=" + args + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ObjectChecks.checkParameter(out, "out");
        // Only args reaches the parcel; CREATOR has to rebuild the direction from that alone.
        args.writeToParcel(out, flags);
    }
}
