// Stand-in for Play services ads' logger under the invented name the code calls (not served): writes to android.util.Log.
package adlog;

public final class AdLog {
    public static void log(String message) {
        android.util.Log.i("Ads", message);
    }

    public static void logError(String message, Throwable t) {
        android.util.Log.e("Ads", message, t);
    }

    public static void reportError(String message, Throwable t) {
        android.util.Log.e("Ads", message, t);
    }
}
