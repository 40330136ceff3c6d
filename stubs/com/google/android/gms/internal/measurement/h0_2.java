// Stand-in for Play services measurement internals: parcel helpers under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class h0_2 {
    public static void c(Parcel p, Parcelable v) {
        p.writeParcelable(v, 0);
    }

    public static Object a(Parcel p, Parcelable.Creator creator) {
        return p.readInt() == 0 ? null : creator.createFromParcel(p);
    }
}
