// Stand-in for the Cast SDK's parcel helper under the invented name b0_2 (not served): d writes a parcelable with its presence flag.
package com.google.android.gms.internal.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class b0_2 {
    public static void c(Parcel parcel, Parcelable value) {
        d(parcel, value);
    }

    public static void d(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
