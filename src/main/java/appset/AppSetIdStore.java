package appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.b6_2;

import identity.AppSetInfo;

import java.util.UUID;

import tasks.TaskResult;

/**
 * The app's local App Set ID store (one per process): the stored ID while it was used in the last 390 days,
 * otherwise a new random one. Its job is runnable/tasks/TaskRunnable kind 4 (a merged class outside the build),
 * done here in the same steps.
 */
public final class AppSetIdStore {
    public static AppSetIdStore instance;
    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    public final TaskResult getAppSetId() {
        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", 0);
        String appSetId = prefs.getString("app_set_id", null);
        long lastUsed = prefs.getLong("app_set_id_last_used_time", -1L);
        long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
        if (appSetId == null || System.currentTimeMillis() > expiry) {
            appSetId = UUID.randomUUID().toString();
            if (!prefs.edit().putString("app_set_id", appSetId).commit()) {
                return b6_2.q(new Exception("Failed to store the app set ID."));
            }
            prefs.edit().putLong("app_set_id_creation_time", System.currentTimeMillis()).commit();
        }
        // Each use restarts the validity window.
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit();
        return new TaskResult(new AppSetInfo(appSetId, 1), null);
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /** Restarts the stored ID's validity window. */
    public static void updateLastUsed(Context context) throws AppSetException {
        if (!getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }
}
