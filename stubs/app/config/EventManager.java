// Stand-in for Play services measurement internals: the event manager (the measurement host's role: consent, user
// properties, TCF data) under the name the code calls (not served): only the members the code calls.
package app.config;

import android.content.SharedPreferences;
import android.os.Bundle;
import com.google.android.gms.internal.pal.sd_2;
import java.util.Map;

/**
 * Keeps consent, instance id, enabled flag, TCF data and queued triggers in memory, writing
 * through the shared measurement preferences: setConsent and setDmaConsent store a setting only
 * when its source is allowed (for DMA, equal to or lower than the stored one), refreshTcfData
 * copies IABTCF_ entries as strings, and processTriggers records then clears the queue.
 */
public class EventManager extends MeasurementHost {
    public final AnalyticsCore core;
    public final sd_2 consentChecker = new sd_2();
    public SharedPreferences.OnSharedPreferenceChangeListener tcfListener;
    public PreferenceChangeTask tcfTask;
    public ConsentSettings consent;
    public final Bundle tcfData = new Bundle();
    public String appInstanceId;
    public boolean measurementEnabled;

    public EventManager(AnalyticsCore core) {
        this.core = core;
        consentChecker.y = core;
    }

    public MeasurementPreferences getMeasurementPreferences() {
        return core.preferences;
    }

    /** Stores the consent when its source may override the stored one. */
    public void setConsent(ConsentSettings settings, long time, boolean sync) {
        if (getMeasurementPreferences().isSourceAllowed(settings.source)) {
            getMeasurementPreferences().setConsentSettings(settings);
            consent = settings;
        } else {
            getLog().infoLog.logValue(settings.source, "Lower precedence consent source ignored, proposed source");
        }
    }

    public void applyConsent(ConsentSettings settings) {
        consent = settings;
    }

    public void setDmaConsent(DmaSettings settings, boolean sync) {
        if (ConsentSettings.canOverride(settings.source, getMeasurementPreferences().getDmaSettings().source)) {
            getMeasurementPreferences().getSharedPreferences().edit().putString("dma_consent_settings", settings.serialized).apply();
        }
    }

    /** Copies the IABTCF_ values a consent platform stored. */
    public void refreshTcfData() {
        tcfData.clear();
        for (Map.Entry<String, ?> entry : getMeasurementPreferences().getTcfPreferences().getAll().entrySet()) {
            if (entry.getKey().startsWith("IABTCF_")) {
                tcfData.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    public void updateInstanceId(String id) {
        appInstanceId = id;
    }

    public void onMeasurementEnabled() {
        measurementEnabled = true;
    }

    public io.sentry.y2_2 eventInterceptor;
    private final java.util.List<TriggerEntry> pendingTriggers = new java.util.ArrayList<>();

    public void setMeasurementEnabled(Boolean enabled, boolean fromApp) {
        getMeasurementPreferences().setMeasurementEnabledFlag(enabled);
        if (Boolean.TRUE.equals(enabled)) onMeasurementEnabled();
    }

    public ServiceClient getServiceClient() {
        return core.getServiceClient();
    }

    public AppIdentity getIdentity() {
        return core.getIdentity();
    }

    public void checkInitialized() {
        AnalyticsCore.checkInitialized(core);
    }

    public media.common.TagPayloadReader getTagPayloadReader() {
        return new media.common.TagPayloadReader(getMeasurementPreferences(), getLog());
    }

    public java.util.List<TriggerEntry> getPendingTriggers() {
        return pendingTriggers;
    }

    /** Records each queued trigger's time for its source. */
    public void processTriggers() {
        for (TriggerEntry entry : pendingTriggers) getMeasurementPreferences().getTriggerTimestamps().put(entry.source, entry.timestamp);
        pendingTriggers.clear();
    }
}
