// Stand-in for a Play services ads / PAL internal function under the invented name the code calls (not served): Z reads
// the limit-ad-tracking flag of an ad id info.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.pal.q9_2;
import com.google.android.gms.internal.pal.wd_2;

public final class i50 {
    public static final wd_2 Z = info -> ((q9_2) info).c;

    private i50() {
    }
}
