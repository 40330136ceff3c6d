// Stand-in for Play services measurement internals: one level of the measurement log (to logcat, tag FA) under the name the code calls (not served): only the members the code calls.
package app.config;

import android.util.Log;

public class LogChannel {
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logValue(Object value, String message) {
        Log.println(priority, "FA", message + ": " + value);
    }

    public void logValues(Object first, String message, Object second) {
        Log.println(priority, "FA", message + ": " + first + ", " + second);
    }
}
