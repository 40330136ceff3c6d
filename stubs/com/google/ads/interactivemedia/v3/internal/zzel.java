// Stand-in for the IMA SDK internals: the loader's request event log (event, request id) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.internal;

import com.google.ads.interactivemedia.v3.impl.data.zzby;
import java.util.ArrayList;
import java.util.List;

public class zzel {
    public final List<String> events = new ArrayList<>();

    public void c(zzby event, String requestId) {
        events.add(event + " " + requestId);
    }
}
