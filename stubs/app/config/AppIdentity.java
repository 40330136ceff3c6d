// Stand-in for Play services measurement internals: the app's identity (package, GMP app id from the google_app_id
// string, AdMob app id from the manifest) under the name the code calls (not served): only the members the code calls.
package app.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppIdentity {
    public final AnalyticsCore core;
    public final long startTime;
    public boolean initialized;
    public String appId, gmpAppId, admobAppId;

    public AppIdentity(AnalyticsCore core, long startTime) {
        this.core = core;
        this.startTime = startTime;
        core.expectedCount++;
    }

    public void register() {
        appId = core.context.getPackageName();
    }

    public void loadIdentity() {
        Context context = core.context;
        int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        gmpAppId = id == 0 ? null : context.getString(id);
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            admobAppId = metaData == null ? null : metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
        } catch (PackageManager.NameNotFoundException e) {
            admobAppId = null;
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getGmpAppId() {
        checkInitialized();
        return gmpAppId;
    }

    /** The user id the app set; a new one starts a new app instance id. */
    public String trackedId;

    public void resetIdentity() {
        core.preferences.appInstanceId.set(null);
    }
}
