// Stand-in for a Play services ads listener under the invented name jr1 (not served): told two sizes.
package com.google.android.gms.internal.ads;

public interface jr1 {
    void w(int first, int second);
}
