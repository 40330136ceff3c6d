// Stand-in for Firebase Messaging's topics subscriber under the invented name the code calls (Firebase is not served):
// the pending topic operations, whether a sync is scheduled or running, and scheduling one.
package app.netstate;

import java.util.ArrayDeque;

public final class SyncScheduler {
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    public boolean syncing;

    public synchronized void scheduleSync(long delaySeconds) {
        syncing = true;
    }
}
