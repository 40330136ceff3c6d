// Stand-in for the Airship SDK's display parser under the invented name the code calls (not served): E keeps the display's fields.
package h6;

import in.b_2;

public final class f_2 {
    /** w0: Crashlytics' logger under the same invented holder (s debug, I warning), written to logcat. */
    public static final Logger w0 = new Logger();

    private f_2() {
    }

    public static final class Logger {
        public void s(String message, Throwable error) {
            android.util.Log.d("FirebaseCrashlytics", message, error);
        }

        public void I(String message, Throwable error) {
            android.util.Log.w("FirebaseCrashlytics", message, error);
        }
    }

    public static b_2 E(b_2 json) {
        return json;
    }
}
