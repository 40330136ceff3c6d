// Stand-in for Play services' AbstractSafeParcelable under the name the code calls (safeparcel.Action, an
// invented name; Play services is not served).
package safeparcel;

import android.os.Parcelable;

public abstract class Action implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
