// Stand-in for the IMA SDK internals under the name the code calls (not served): the app set id (a) and ad id (b) read for a request; no Play services here, so none.
package com.google.ads.interactivemedia.v3.internal;

public final class zzdt {
    public static String a(android.content.Context context, Object testing) {
        return null;
    }

    public static String b(android.content.Context context, Object testing) {
        return null;
    }
}
