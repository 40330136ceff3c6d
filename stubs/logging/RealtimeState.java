// Stand-in for React Native's FLog under the invented name the code calls (react-android is not served): logs to logcat.
package logging;

public final class RealtimeState {
    public static final Logger logger = new Logger();

    public static void log(int level, String tag, String message) {
        android.util.Log.println(level, tag, message);
    }

    public static final class Logger {
        public boolean isLoggable(int level) {
            return android.util.Log.isLoggable("ReactNative", level);
        }
    }
}
