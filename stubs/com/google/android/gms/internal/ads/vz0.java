// Stand-in for the ads SDK's error reporter under the invented name the code calls (not served): logs the code, latency and error.
package com.google.android.gms.internal.ads;

public class vz0 {
    public void c(int code, long latencyMillis, Exception exception) {
        android.util.Log.w("Ads", "error " + code + " after " + latencyMillis + " ms", exception);
    }
}
