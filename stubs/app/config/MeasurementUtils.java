// Stand-in for Play services measurement internals: campaign parameters from a URI's query under the name the code calls (not served): only the members the code calls.
package app.config;

import android.net.Uri;
import android.os.Bundle;

public class MeasurementUtils {
    public final MeasurementLog log = new MeasurementLog();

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
