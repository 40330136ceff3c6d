// Stand-in for the IMA SDK internals: the loader's request event log (event, request id) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.internal;

import com.google.ads.interactivemedia.v3.impl.data.zzby;
import java.util.ArrayList;
import java.util.List;

public class zzel {
    public final List<String> events = new ArrayList<>();
    /** The instrumentation events queued before the config says whether to send them (a), their router (b), the
     * recorder (c), the state: 2 forwards, 3 drops (d). */
    public final java.util.concurrent.ConcurrentLinkedQueue a = new java.util.concurrent.ConcurrentLinkedQueue();
    public Object b;
    public final Recorder c = new Recorder();
    public int d;

    public static class Recorder {
        public final List<zzby> recorded = new ArrayList<>();

        public void a(zzby event) {
            recorded.add(event);
        }
    }

    public void c(zzby event, String requestId) {
        events.add(event + " " + requestId);
    }
}
