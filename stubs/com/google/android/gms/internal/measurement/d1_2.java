// Stand-in for Play services measurement internals: the initialization parameters parcel (origin Z, consent bundle d0) under the renamed name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class d1_2 {
    public final String Z;
    public final Bundle d0;

    public d1_2(String origin, Bundle bundle) {
        Z = origin;
        d0 = bundle;
    }
}
