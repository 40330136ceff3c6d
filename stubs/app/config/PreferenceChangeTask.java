// Stand-in for Play services measurement internals: the task run when the TCF preferences change (reads them again) under the name the code calls (not served).
package app.config;

public class PreferenceChangeTask implements Runnable {
    private final EventManager eventManager;

    public PreferenceChangeTask(EventManager eventManager, AnalyticsCore core, int kind) {
        this.eventManager = eventManager;
    }

    @Override
    public void run() {
        eventManager.refreshTcfData();
    }
}
