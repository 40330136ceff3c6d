// Stand-in for PAL's Gass response parcel under the invented name the code calls (PAL is not served): the parsed signal
// info (y) or its serialized bytes (X); zzb checks that one of them is there.
package com.google.android.gms.internal.pal;

import android.os.Parcel;
import android.os.Parcelable;

public final class dd_2 {
    public static final Parcelable.Creator<dd_2> CREATOR = new Parcelable.Creator<dd_2>() {
        @Override
        public dd_2 createFromParcel(Parcel in) {
            dd_2 response = new dd_2();
            response.X = in.createByteArray();
            return response;
        }

        @Override
        public dd_2[] newArray(int size) {
            return new dd_2[size];
        }
    };

    public c9_2 y;
    public byte[] X;

    public void zzb() {
        if (y == null && X == null) throw new IllegalStateException("Invalid response: no signal info");
    }
}
