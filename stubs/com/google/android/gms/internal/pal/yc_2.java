// Stand-in for PAL's signal source under the invented name the code calls (not served): gives the device signal info.
package com.google.android.gms.internal.pal;

public interface yc_2 {
    c9_2 zza();
}
