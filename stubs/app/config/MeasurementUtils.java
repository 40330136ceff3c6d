// Stand-in for Play services measurement internals: campaign parameters from a URI's query, permission and receiver checks under the name the code calls (not served): only the members the code calls.
package app.config;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.os.Bundle;

public class MeasurementUtils {
    public final MeasurementLog log = new MeasurementLog();
    public AnalyticsCore core;
    public boolean initialized;

    public MeasurementUtils() {
    }

    public MeasurementUtils(AnalyticsCore core) {
        this.core = core;
        core.expectedCount++;
    }

    public void prepare() {
    }

    public void checkOnWorkerThread() {
        core.scheduler.checkOnWorkerThread();
    }

    public Context getContext() {
        return core.context;
    }

    public boolean hasPermission(String permission) {
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Trigger URIs come from the ad services, which this device lacks. */
    public boolean canUseTriggers() {
        return false;
    }

    public boolean isDebugApp(String appId, String debugApp) {
        return appId != null && appId.equals(debugApp);
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            ActivityInfo info = context.getPackageManager().getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A stored GMP app id (or, without one, AdMob app id) that differs from the current one. */
    public static boolean hasAppIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId) || !TextUtils.isEmpty(storedGmpAppId)) {
            return !TextUtils.isEmpty(storedGmpAppId) && !TextUtils.equals(gmpAppId, storedGmpAppId);
        }
        return !TextUtils.isEmpty(storedAdmobAppId) && !TextUtils.equals(admobAppId, storedAdmobAppId);
    }

    public MeasurementLog getLog() {
        return log;
    }

    public Bundle parseCampaignParams(Uri uri, boolean gbraid) {
        if (uri == null || uri.getQuery() == null) {
            return null;
        }
        Bundle b = new Bundle();
        for (String k : new String[]{"gclid", "utm_campaign", "utm_source", "utm_medium", "utm_id", "dclid", "srsltid", "sfmc_id", "gbraid"}) {
            if (!gbraid && k.equals("gbraid")) continue;
            String v = uri.getQueryParameter(k);
            if (v != null) b.putString(k, v);
        }
        return b.isEmpty() ? null : b;
    }

    /** Hands a long answer to the receiver (key "r"). */
    public void sendLong(com.google.android.gms.internal.measurement.w0_2 receiver, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        receiver.onResult(bundle);
    }
}
