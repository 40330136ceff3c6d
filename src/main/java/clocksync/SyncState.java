package clocksync;

/**
 * The last server time the live clock synchronizer read, and the device uptime at that moment
 * (both 0 until a sync succeeds). Its callers: core/clock/ClockSynchronizer.
 */
public final class SyncState {
    public volatile long syncedTimeMs;
    public volatile long syncedElapsedRealtimeMs;

    /** Records a server time read now. */
    public synchronized void update(long serverTimeMs, long elapsedRealtimeMs) {
        this.syncedTimeMs = serverTimeMs;
        this.syncedElapsedRealtimeMs = elapsedRealtimeMs;
    }
}
