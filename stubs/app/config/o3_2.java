// Stand-in for Play services measurement internals: the event/bundle converters under the name the code calls (not served): only the members the code calls.
package app.config;

import android.os.Bundle;
import java.util.HashMap;

public class o3_2 {
    public static HashMap M(boolean b, Bundle bundle) {
        HashMap map = new HashMap();
        for (String k : bundle.keySet()) map.put(k, bundle.get(k));
        return map;
    }

    public static t_2 E(com.google.android.gms.internal.measurement.d event) {
        return new t_2(event.a_4, new s_2(new Bundle()), "app", event.time);
    }
}
