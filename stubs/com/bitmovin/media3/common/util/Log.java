// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common.util;

public final class Log {
    private Log() {}
    public static void a(String tag, String message) { android.util.Log.d(tag, message); }
    public static void b(String tag, String message) { android.util.Log.i(tag, message); }
    public static void c(String tag, String message) { android.util.Log.w(tag, message); }
    public static void d(String tag, String message, Throwable t) { android.util.Log.e(tag, message, t); }
    public static void e(String tag, String message) { android.util.Log.e(tag, message); }
    public static void g(String tag, String message) { android.util.Log.w(tag, message); }
    public static void h(String tag, String message, Throwable t) { android.util.Log.w(tag, message, t); }
}
