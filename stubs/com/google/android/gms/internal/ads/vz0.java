// Stand-in for the Play services ads GASS event logger under the invented name the code calls (Play services are not
// served): c logs an event code, its latency and its error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class vz0 {
    public void c(int eventCode, long latencyMs, Exception exception) {
        Log.d("GassEventLogger", "event " + eventCode + " after " + latencyMs + " ms", exception);
    }
}
