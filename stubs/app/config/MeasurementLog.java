// Stand-in for Play services measurement internals: the measurement logger and its levels under the name the code calls (not served): only the members the code calls.
package app.config;

import android.util.Log;

public class MeasurementLog {
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level error = new Level(Log.ERROR);
    public final Level warn = new Level(Log.WARN);
    public final LogChannel errorLog = new LogChannel(Log.ERROR), warnLog = new LogChannel(Log.WARN), infoLog = new LogChannel(Log.INFO),
            debugLog = new LogChannel(Log.DEBUG), verboseLog = new LogChannel(Log.VERBOSE), noticeLog = new LogChannel(Log.DEBUG);

    public static class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithArg(Object arg, String message) {
            Log.println(priority, "FA", message + ": " + arg);
        }
    }
}
