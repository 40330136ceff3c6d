// Stand-in for Play services measurement internals: the measurement settings (flags at their defaults, the app's
// manifest meta-data) under the name the code calls (not served): only the members the code calls.
package app.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MeasurementConfig {
    private final Context context;
    /** The app id that logs faster in debug mode (none set here). */
    public String debugApp;
    public boolean runningInService;
    public ConfigProvider provider;

    public MeasurementConfig(Context context) {
        this.context = context;
    }

    public boolean isEnabled(String appId, ConfigFlag flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }

    /** A boolean meta-data entry of the app's manifest, or null when absent. */
    public Boolean getBoolean(String key) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null || !metaData.containsKey(key) ? null : metaData.getBoolean(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public ConsentState getConsentDefault(String key, boolean dma) {
        return ConsentState.of(getBoolean(key));
    }

    public boolean isRunningInService() {
        return runningInService;
    }

    public boolean isDeferredCollectionOverridden() {
        return getBoolean("firebase_analytics_collection_enabled") != null || getBoolean("firebase_analytics_collection_deactivated") != null;
    }
}
