// Stand-in for PAL's Play services signal source under the invented name the code calls (not served): no Play
// service here, so the info it gives is empty.
package com.google.android.gms.internal.pal;

public class wc_2 implements yc_2 {
    @Override
    public c9_2 zza() {
        return new c9_2();
    }
}
