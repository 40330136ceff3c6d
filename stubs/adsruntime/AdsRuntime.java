// Stand-in for Play services ads' runtime under the invented name the code calls (not served): its error reporter logs.
package adsruntime;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(String where, Throwable t) {
            android.util.Log.e("Ads", where, t);
        }
    }
}
