// Stand-in for Play services measurement internals: the measurement core (its utils, log, worker) under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class AnalyticsCore {
    public MeasurementUtils utils;
    public MeasurementLog log;
    public WorkScheduler scheduler;

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void checkComponent(Object component) {
        checkInitialized(component);
    }

    public static void checkActive(Object component) {
        checkInitialized(component);
    }
}
