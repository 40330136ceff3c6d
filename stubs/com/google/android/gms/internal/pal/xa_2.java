// Stand-in for a PAL loader under the invented name the code calls (not served): its main handler (j0); d loads (nothing here);
// the last load's timestamp (i0) and the loaded value (a(), null when nothing was loaded).
package com.google.android.gms.internal.pal;

public class xa_2 {
    public static final android.os.Handler j0 = new android.os.Handler(android.os.Looper.getMainLooper());

    public void d() {
    }

    public long i0 = -1L;
    public Object value;

    public Object a() {
        return value;
    }
}
