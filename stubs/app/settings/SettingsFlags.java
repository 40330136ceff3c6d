// Stand-in (outside class the merged parcel creator ads.model.DispatchingParcelCreator builds, under the invented name it calls; not served here): only the called members.
package app.settings;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsFlags {
    /** Reads the two flags as the creator writes them inline (ints, non-zero is true). */
    public static final Parcelable.Creator<SettingsFlags> CREATOR = new Parcelable.Creator<SettingsFlags>() {
        @Override
        public SettingsFlags createFromParcel(Parcel parcel) {
            return new SettingsFlags(parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public SettingsFlags[] newArray(int size) {
            return new SettingsFlags[size];
        }
    };
    public final boolean first;
    public final boolean second;

    public SettingsFlags(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
