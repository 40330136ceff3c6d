// Stand-in for Play services measurement internals: the event manager (measurement switches, consent, session id, user id, event interceptor, triggers) under the invented name the code calls (not served): only the members the code calls.
package app.config;

import java.util.ArrayList;
import java.util.List;

public class EventManager {
    public final Object core;
    private final MeasurementPreferences preferences;
    private final ServiceClient serviceClient;
    private final AppIdentity identity = new AppIdentity();
    private final List<TriggerEntry> pendingTriggers = new ArrayList<>();
    public io.sentry.y2_2 eventInterceptor;
    public Boolean measurementEnabled;

    public EventManager(AnalyticsCore core, MeasurementPreferences preferences, ServiceClient serviceClient) {
        this.core = core;
        this.preferences = preferences;
        this.serviceClient = serviceClient;
    }

    public void setMeasurementEnabled(Boolean enabled, boolean fromApp) {
        measurementEnabled = enabled;
        preferences.getSharedPreferences().edit().putBoolean("measurement_enabled", enabled == null || enabled).apply();
    }

    public MeasurementPreferences getMeasurementPreferences() {
        return preferences;
    }

    public MeasurementLog getLog() {
        return ((AnalyticsCore) core).log;
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    public media.common.TagPayloadReader getTagPayloadReader() {
        return new media.common.TagPayloadReader(preferences, getLog());
    }

    public AppIdentity getIdentity() {
        return identity;
    }

    public void checkOnWorkerThread() {
        ((AnalyticsCore) core).scheduler.checkOnWorkerThread();
    }

    public void checkInitialized() {
        AnalyticsCore.checkInitialized(core);
    }

    public List<TriggerEntry> getPendingTriggers() {
        return pendingTriggers;
    }

    /** Records each queued trigger's time for its source. */
    public void processTriggers() {
        for (TriggerEntry entry : pendingTriggers) preferences.getTriggerTimestamps().put(entry.source, entry.timestamp);
        pendingTriggers.clear();
    }
}
