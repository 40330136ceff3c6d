// Stand-in for Play services measurement's app state tracker under the invented name the code calls (not served): its
// logs, storage flag, settings (on, every flag off) and session tracker, all in memory.
package measurement;

public class AppStateTracker {
    private final Logs logs = new Logs();
    private final Storage storage = new Storage();
    private final Settings settings = new Settings();
    public final SessionTracker sessionTracker = new SessionTracker();
    public boolean backgrounded;

    public void ensureReady() {
    }

    public Logs log() {
        return logs;
    }

    public Storage storage() {
        return storage;
    }

    public Settings settings() {
        return settings;
    }

    public void setBackgrounded(boolean backgrounded) {
        this.backgrounded = backgrounded;
    }

    public static class Logs {
        public final MeasurementLog debug = new MeasurementLog(android.util.Log.DEBUG);
        public final MeasurementLog verbose = new MeasurementLog(android.util.Log.VERBOSE);
    }

    public static class Storage {
        public final java.util.concurrent.atomic.AtomicBoolean backgroundFlag = new java.util.concurrent.atomic.AtomicBoolean();
    }

    public static class Settings {
        public boolean isDisabled() {
            return false;
        }

        public boolean isEnabled(String appId, Object flag) {
            return false;
        }
    }

    /** The session: its timeout timer and the end of the last session (time, whether it was forced or saved). */
    public static class SessionTracker {
        public Object timer = new MutableStateValue();
        public long endedAt = -1;

        public void end(long elapsedTime, boolean force, boolean save) {
            endedAt = elapsedTime;
        }
    }
}
