// Stand-in for the ads SDK's uptime clock under the invented name the code calls (not served): a() is the time since boot.
package com.google.android.gms.internal.ads;

public class ob_2 {
    public long a() {
        return android.os.SystemClock.uptimeMillis();
    }
}
