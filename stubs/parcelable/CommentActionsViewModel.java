// Stand-in for Play services' merged safe-parcel creator under the name the code calls
// (parcelable.CommentActionsViewModel, an invented name; Play services is not served): kind picks the
// class; nothing in this code reads these parcels back, so creating from a parcel is not offered.
package parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentActionsViewModel implements Parcelable.Creator {
    public final int kind;

    public CommentActionsViewModel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("reading safe parcel kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
