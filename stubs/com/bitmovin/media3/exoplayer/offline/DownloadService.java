// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class DownloadService extends android.app.Service {
    public final int foregroundNotificationId;
    public final String channelId;

    protected DownloadService(int foregroundNotificationId, String channelId) {
        this.foregroundNotificationId = foregroundNotificationId;
        this.channelId = channelId;
    }

    /** An intent that starts the service with the action (buildServiceIntent). */
    public static Intent g(Context context, Class<?> serviceClass, String action) {
        return new Intent(context, serviceClass).setAction(action);
    }

    /** Stops the service. */
    public final void n() {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Keeps the service's foreground notification up to date: a = its id, b = the update interval (ms), c = the
     *  handler of the reruns, d = periodic updates started, e = shown. a() shows it (the subclass's update). */
    public class ForegroundNotificationUpdater {
        public final int a = foregroundNotificationId;
        public final long b = 1000;
        public final android.os.Handler c = new android.os.Handler(android.os.Looper.getMainLooper());
        public boolean d;
        public boolean e;

        public void a() {
        }

        public void startPeriodicUpdates() {
            d = true;
            a();
        }

        public void stopPeriodicUpdates() {
            d = false;
            c.removeCallbacksAndMessages(null);
        }
    }
}
