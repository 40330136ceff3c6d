// Stand-in for the ads SDK's copy of the media engine (not served) under the invented name the code calls: its log (e warns, f warns with an error); hands on to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class bv0 {
    private bv0() {
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
