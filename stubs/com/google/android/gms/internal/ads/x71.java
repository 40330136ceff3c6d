// Stand-in for Play services ads' future callback under the invented name x71 (not served): d on success, m on failure.
package com.google.android.gms.internal.ads;

public interface x71 {
    void d(Object result);

    void m(Throwable t);
}
