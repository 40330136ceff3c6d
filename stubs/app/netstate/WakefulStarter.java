// Stand-in for Firebase Messaging's wake-lock service starter under the name the code calls (app.netstate.WakefulStarter;
// Firebase is not served): starts the service; no wake lock is held here.
package app.netstate;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class WakefulStarter {
    private WakefulStarter() {
    }

    public static ComponentName startWakefulService(Context context, Intent intent) {
        return context.startService(intent);
    }
}
