// Stand-in for Play services measurement internals: the task that fetches trigger URIs from the ad services (none on this device: nothing to fetch) under the name the code calls (not served).
package app.config;

public class EventTask implements Runnable {
    private final EventManager eventManager;
    private final int kind;

    public EventTask(EventManager eventManager, int kind) {
        this.eventManager = eventManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        eventManager.getLog().debugLog.log("No ad services: no trigger URIs to fetch");
    }
}
