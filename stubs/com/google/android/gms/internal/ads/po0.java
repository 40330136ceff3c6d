// Stand-in for a Play services ads signal under the invented name po0 (not served): the ad id permission.
package com.google.android.gms.internal.ads;

public class po0 {
    public final boolean granted;

    public po0(boolean granted, int kind) {
        this.granted = granted;
    }
}
