// Stand-in for Play services ads' mediation native listener under the invented name the code calls (not served): its
// adapter listener (y).
package com.google.android.gms.internal.ads;

public class gw0 implements mediation.NativeListener {
    public final Object y;

    public gw0(Object listener) {
        this.y = listener;
    }
}
