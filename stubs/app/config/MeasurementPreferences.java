// Stand-in for Play services measurement internals: the measurement's stored state (shared preferences file) under the name the code calls (not served): only the members the code calls.
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import com.google.android.gms.internal.ads.ir1;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;
import prefs.StringPreference;

public class MeasurementPreferences {
    public final AnalyticsCore core;
    public boolean initialized;
    public SharedPreferences preferences;
    public final ir1 firstOpenTime = new ir1(this::getSharedPreferences, "first_open_time");
    public final StringPreference appInstanceId = new StringPreference(this::getSharedPreferences, "app_instance_id");
    public final StringPreference activeRollouts = new StringPreference(this::getSharedPreferences, "active_rollouts");
    public final StringPreference pendingToken = new StringPreference(this::getSharedPreferences, "pending_token");
    public final StringPreference adPersonalization = new StringPreference(this::getSharedPreferences, "allow_personalized_ads");
    public final BundlePreference storedParameters = new BundlePreference();
    public final BooleanPreference collectionStarted = new BooleanPreference();

    public MeasurementPreferences(AnalyticsCore core) {
        this.core = core;
        core.expectedCount++;
    }

    public void register() {
        preferences = core.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        checkOnWorkerThread();
        if (preferences == null) {
            throw new IllegalStateException("Not initialized");
        }
        return preferences;
    }

    public void checkOnWorkerThread() {
        core.scheduler.checkOnWorkerThread();
    }

    public ConsentSettings getConsentSettings() {
        return ConsentSettings.fromString(getSharedPreferences().getString("consent_settings", ""), getSharedPreferences().getInt("consent_source", 100));
    }

    public void setConsentSettings(ConsentSettings settings) {
        getSharedPreferences().edit().putString("consent_settings", settings.serialize()).putInt("consent_source", settings.source).apply();
    }

    public DmaSettings getDmaSettings() {
        return DmaSettings.fromString(getSharedPreferences().getString("dma_consent_settings", null));
    }

    public boolean isSourceAllowed(int source) {
        return ConsentSettings.canOverride(source, getSharedPreferences().getInt("consent_source", 100));
    }

    /** The app's default preferences, where a consent management platform keeps the IABTCF_ values. */
    public SharedPreferences getTcfPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(core.context);
    }

    public Boolean getMeasurementEnabledFlag() {
        return getSharedPreferences().contains("measurement_enabled") ? getSharedPreferences().getBoolean("measurement_enabled", true) : null;
    }

    public void setMeasurementEnabledFlag(Boolean enabled) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        (enabled == null ? editor.remove("measurement_enabled") : editor.putBoolean("measurement_enabled", enabled)).apply();
    }

    public void setDeferredCollection(boolean deferred) {
        getSharedPreferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public class BundlePreference {
        /** The stored default event parameters (a JSON object of strings). */
        public Bundle getBundle() {
            Bundle bundle = new Bundle();
            try {
                JSONObject json = new JSONObject(getSharedPreferences().getString("default_event_parameters", "{}"));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    bundle.putString(key, json.getString(key));
                }
            } catch (JSONException e) {
                core.log.errorLog.log("Error loading default event parameters");
            }
            return bundle;
        }
    }

    public class BooleanPreference {
        public void set(boolean value) {
            getSharedPreferences().edit().putBoolean("collection_started", value).apply();
        }
    }

    public final ir1 sessionId = new ir1(this::getSharedPreferences, "session_id");
    public final ir1 lastActivity = new ir1(this::getSharedPreferences, "last_pause_time");
    private final android.util.SparseArray<Long> triggerTimestamps = new android.util.SparseArray<>();

    /** Thirty minutes without activity ends a session. */
    public boolean isSessionExpired(long now) {
        return now - lastActivity.zza() > 1800000L;
    }

    public android.util.SparseArray<Long> getTriggerTimestamps() {
        return triggerTimestamps;
    }
}
