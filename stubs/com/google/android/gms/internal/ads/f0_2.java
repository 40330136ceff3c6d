// Stand-in for the ads SDK's task timing metrics under the invented name the code calls (not served): queued
// times (b current, c previous), counts (h current, i previous) and the current/previous values a(), b(), c(), e().
package com.google.android.gms.internal.ads;

public class f0_2 {
    public int a;
    public long b;
    public long c;
    public long h;
    public long i;
    public long currentValue;
    public long previousValue;
    public long currentHeldValue;
    public long previousHeldValue;

    public long a() {
        return currentHeldValue;
    }

    public long b() {
        return currentValue;
    }

    public long c() {
        return previousHeldValue;
    }

    public long e() {
        return previousValue;
    }
}
