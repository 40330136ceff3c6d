// Stand-in for the ads SDK's copy of the media engine (not served) under the invented name the code calls: a holder of a sample number (a).
package com.google.android.gms.internal.ads;

public class v0_2 {
    /** PAL's nonce timings use this as a time value in ms (b: zero). */
    public static final v0_2 b = new v0_2(0L);
    public long a;

    public v0_2() {
    }

    public v0_2(long a) {
        this.a = a;
    }
}
