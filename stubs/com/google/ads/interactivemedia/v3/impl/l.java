// Stand-in for the IMA SDK internals: the JS message router (handlers and containers by request id) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

import java.util.HashMap;
import java.util.Map;

public class l {
    public final Map<String, Object> d = new HashMap<>();
    public final Map<String, Object> c = new HashMap<>();
    /** The stream settings last sent (n) and the messages sent to the SDK page, in order (a). */
    public final Settings n = new Settings();
    public final java.util.List<b_2> sent = new java.util.ArrayList<>();
    /** The loader role: the SDK config source (o; n gives the GKS config), context (g), executor (l), nonce holder (p). */
    public final tasks.TaskCompletionSource o = new tasks.TaskCompletionSource();
    public android.content.Context g;
    public java.util.concurrent.ExecutorService l;
    public app.core2.MultiTaskHolder p;

    public void a(b_2 message) {
        sent.add(message);
    }

    public static class Settings extends tasks.TaskCompletionSource {
        public Object settings;

        public void d(Object settings) {
            this.settings = settings;
        }
    }
}
