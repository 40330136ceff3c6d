// Stand-in for Play services measurement internals: the measurement preferences (consent, session, trigger times), in SharedPreferences under the invented name the code calls (not served): only the members the code calls.
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

public class MeasurementPreferences {
    /** Thirty minutes without activity ends a session. */
    public static final long SESSION_TIMEOUT_MILLIS = 1800000L;
    private final SharedPreferences preferences;
    public final com.google.android.gms.internal.ads.ir1 sessionId;
    public final com.google.android.gms.internal.ads.ir1 lastActivity;
    private final SparseArray<Long> triggerTimestamps = new SparseArray<>();

    public MeasurementPreferences(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        sessionId = new com.google.android.gms.internal.ads.ir1(preferences, "session_id");
        lastActivity = new com.google.android.gms.internal.ads.ir1(preferences, "last_pause_time");
    }

    public void checkOnWorkerThread() {
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public DmaSettings getDmaSettings() {
        return new DmaSettings(preferences.getInt("dma_consent_source", 100), preferences.getString("dma_consent_settings", ""));
    }

    public ConsentSettings getConsentSettings() {
        return new ConsentSettings(!"denied".equals(preferences.getString("analytics_storage", "granted")));
    }

    public boolean isSessionExpired(long now) {
        return now - lastActivity.zza() > SESSION_TIMEOUT_MILLIS;
    }

    public SparseArray<Long> getTriggerTimestamps() {
        return triggerTimestamps;
    }
}
