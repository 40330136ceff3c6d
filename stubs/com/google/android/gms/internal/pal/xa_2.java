// Stand-in for a PAL loader under the invented name the code calls (not served): its main handler (j0); d loads (nothing here).
package com.google.android.gms.internal.pal;

public class xa_2 {
    public static final android.os.Handler j0 = new android.os.Handler(android.os.Looper.getMainLooper());

    public void d() {
    }
}
