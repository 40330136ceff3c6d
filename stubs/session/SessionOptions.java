// Stand-in for the Cast SDK's session options under the invented name the code calls (not served): an empty parcelable.
package session;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionOptions implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
