// Stand-in for the Play services ads interstitial state under the invented name the code calls (Play services are not
// served): whether the ad may be replaced (a, once asked it answers the given default until set), the nav bar's sticky
// bit (b) and the ad request latency (c).
package com.google.android.gms.internal.ads;

public class em_2 {
    public Boolean replaceable;
    public boolean b;
    public float c;

    public synchronized boolean a(boolean defaultValue) {
        return replaceable != null ? replaceable : defaultValue;
    }
}
