// Stand-in for Play services' package-added receiver (not served) under the invented name the code calls: when Play
// services is (re)installed it tells the callback and unregisters itself from the context it was registered with.
package runnable.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PackageAddedReceiver extends BroadcastReceiver {
    public Object context;
    private final io.sentry.y2_2 onUpdated;

    public PackageAddedReceiver(io.sentry.y2_2 onUpdated) {
        this.onUpdated = onUpdated;
    }

    @Override
    public void onReceive(Context ignored, Intent intent) {
        Uri data = intent.getData();
        if (data == null || !"com.google.android.gms".equals(data.getSchemeSpecificPart())) return;
        onUpdated.t();
        synchronized (this) {
            if (context != null) ((Context) context).unregisterReceiver(this);
            context = null;
        }
    }
}
