// Stand-in for a Play services ads interface under the invented name the code calls (not served): zza_5 answers a parcel value or null.
package com.google.android.gms.internal.ads;

public interface z20 {
    app.model.parcel.w1_2 zza_5();
}
