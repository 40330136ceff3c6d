// Stand-in for the ads SDK's Play services signal source under the invented name the code calls (not served): no Play
// service here, so the info it gives is empty.
package com.google.android.gms.internal.ads;

public class c01 implements e01 {
    @Override
    public t9_2 zza() {
        return new t9_2();
    }
}
