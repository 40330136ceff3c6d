// Stand-in for the Airship React Native plugin's push part (Airship is not served).
package proxy;

import android.content.Context;
import com.urbanairship.push.PushManager;
import permission.PermissionsManager;

/**
 * Returns the push and permissions managers it was given, building nothing lazily.
 */
public final class PushHolder {
    public final Context context;
    private final PushManager pushManager;
    private final PermissionsManager permissionsManager;

    public PushHolder(Context context, PushManager pushManager, PermissionsManager permissionsManager) {
        this.context = context;
        this.pushManager = pushManager;
        this.permissionsManager = permissionsManager;
    }

    public PushManager pushManagerProvider() {
        return pushManager;
    }

    public PermissionsManager permissionsManagerProvider() {
        return permissionsManager;
    }
}
