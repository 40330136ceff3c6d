// Stand-in for Play services ads' logger under the name the code calls (not served): to logcat.
package adutil;

import android.util.Log;

public final class GetConfigUseCase {
    private static final String TAG = "Ads";

    private GetConfigUseCase() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
