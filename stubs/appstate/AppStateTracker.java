// Stand-in for the Airship SDK's in-app app state tracker under the invented name the code calls (Airship is not served): its activity monitor.
package appstate;

public final class AppStateTracker {
    public final monitoring.ForegroundMonitor monitor;

    public AppStateTracker(monitoring.ForegroundMonitor monitor) {
        this.monitor = monitor;
    }
}
