// Stand-in for Play services measurement internals: the receiver told that trigger URIs are available (fetches them) under the name the code calls (not served).
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.config.AnalyticsCore;
import app.config.EventTask;

public class MeasurementReceiver extends BroadcastReceiver {
    private final AnalyticsCore core;

    public MeasurementReceiver(AnalyticsCore core, int kind, int flags) {
        this.core = core;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.google.android.gms.measurement.TRIGGERS_AVAILABLE".equals(intent.getAction())) {
            new Thread(new EventTask(core.eventManager, 0)).start();
        }
    }
}
