// Stand-in for the Airship SDK's permissions manager (Airship is not served): asks this device whether notifications may
// be shown and reports "granted" or "denied"; on a grant the user opt-in is stored.
package permission;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import com.urbanairship.PreferenceDataStore;
import java.util.function.Consumer;

public final class PermissionsManager {
    private final Context context;
    private final PreferenceDataStore dataStore;

    public PermissionsManager(Context context, PreferenceDataStore dataStore) {
        this.context = context;
        this.dataStore = dataStore;
    }

    public void requestPermission(Permission permission, boolean fallbackToSettings, Consumer<String> callback) {
        boolean granted = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (granted) dataStore.put("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", true);
        callback.accept(granted ? "granted" : "denied");
    }
}
