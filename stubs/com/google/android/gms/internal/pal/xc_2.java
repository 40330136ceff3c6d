// Stand-in for PAL's fallback signal source under the invented name the code calls (not served): the default (empty) info.
package com.google.android.gms.internal.pal;

public class xc_2 implements yc_2 {
    @Override
    public c9_2 zza() {
        return new c9_2();
    }
}
