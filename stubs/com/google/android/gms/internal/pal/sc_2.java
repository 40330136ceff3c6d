// Stand-in for PAL's error reporter under the invented name the code calls (not served): logs the code, latency and error.
package com.google.android.gms.internal.pal;

public class sc_2 {
    public void c(int code, long latencyMillis, Exception exception) {
        android.util.Log.w("PAL", "error " + code + " after " + latencyMillis + " ms", exception);
    }
}
