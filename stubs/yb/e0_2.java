// Stand-in for the Google Mobile Ads SDK internals: its logger under the name the code calls (not served): only the members the code calls.
package yb;

import android.util.Log;

public final class e0_2 {
    public static void k(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void b(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
