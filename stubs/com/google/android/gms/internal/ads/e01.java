// Stand-in for the ads SDK's signal source under the invented name the code calls (not served): gives the device signal info.
package com.google.android.gms.internal.ads;

public interface e01 {
    t9_2 zza();
}
