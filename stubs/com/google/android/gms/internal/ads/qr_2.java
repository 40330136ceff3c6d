// Stand-in for Google Mobile Ads' error reporter under the invented name the code calls (not served): logs.
package com.google.android.gms.internal.ads;

public class qr_2 {
    public static qr_2 a(android.content.Context context) {
        return new qr_2();
    }

    public void b(String where, Throwable t) {
        android.util.Log.e("Ads", where, t);
    }
}
