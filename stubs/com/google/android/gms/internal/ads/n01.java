// Stand-in for a Play services ads internal interface under the invented name n01 (not served): request latency and failure reports.
package com.google.android.gms.internal.ads;

public interface n01 {
    void e(int requestType, long startMillis);

    void unregister();

    void f(long startMillis, String error, int requestType);
}
