// Stand-in for a Google Mobile Ads loader under the invented name the code calls (not served): no ads here, a load fails.
package com.google.android.gms.internal.ads;

public class rt_2 {
    public final android.content.Context context;
    public final String adUnitId;

    public rt_2(android.content.Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void b(Object request, Object callback) {
        throw new IllegalStateException("No ads SDK on this device.");
    }
}
