// Stand-in for the Cast SDK's transfer callback under the invented name the code calls (not served): its analytics channel (a).
package com.google.android.gms.internal.cast;

public class i1_2 {
    public final j1 a;

    public i1_2(j1 channel) {
        this.a = channel;
    }
}
