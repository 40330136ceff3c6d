// Stand-in for the ads SDK's loader state under the invented name the code calls (not served): the last load's
// timestamp (i0) and the loaded value (a(), null when nothing was loaded).
package com.google.android.gms.internal.ads;

public class wb_2 {
    public long i0 = -1L;
    public Object value;

    public Object a() {
        return value;
    }
}
