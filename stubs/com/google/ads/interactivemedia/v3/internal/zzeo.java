// Stand-in for the IMA SDK internals: the SDK's logger under the name the code calls (not served).
package com.google.ads.interactivemedia.v3.internal;

public final class zzeo {
    public static void b(String message, Throwable error) {
        android.util.Log.e("IMASDK", message, error);
    }
}
