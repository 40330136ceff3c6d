// Stand-in for the ads SDK's fallback signal source under the invented name the code calls (not served): the default (empty) info.
package com.google.android.gms.internal.ads;

public class d01 implements e01 {
    @Override
    public t9_2 zza() {
        return new t9_2();
    }
}
