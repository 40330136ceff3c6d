// Stand-in for Play services measurement internals: the local event store (a database file) under the name the code calls (not served): only the members the code calls.
package app.config;

public class LocalStore {
    private final AnalyticsCore core;

    public LocalStore(AnalyticsCore core) {
        this.core = core;
        core.expectedCount++;
    }

    public void register() {
        core.initializedCount.incrementAndGet();
    }

    public void resetData() {
        core.context.deleteDatabase("google_app_measurement_local.db");
    }
}
