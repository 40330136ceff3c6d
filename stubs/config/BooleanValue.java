// Stand-in (outside class the merged parcel creator ads.model.DispatchingParcelCreator builds, under the invented name it calls; not served here): only the called members.
package config;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanValue {
    /** Reads the flag as the creator writes it inline (an int, non-zero is true). */
    public static final Parcelable.Creator<BooleanValue> CREATOR = new Parcelable.Creator<BooleanValue>() {
        @Override
        public BooleanValue createFromParcel(Parcel parcel) {
            return new BooleanValue(parcel.readInt() != 0);
        }

        @Override
        public BooleanValue[] newArray(int size) {
            return new BooleanValue[size];
        }
    };
    public final boolean enabled;

    public BooleanValue(boolean enabled) {
        this.enabled = enabled;
    }
}
