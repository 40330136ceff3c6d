// Stand-in for the recommendation widget SDK's logger (the SDK is not served): writes to android.util.Log.
package com.taboola.android.utils;

import android.util.Log;

public final class TBLLogger {
    private TBLLogger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
