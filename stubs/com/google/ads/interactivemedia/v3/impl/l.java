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

    public void a(b_2 message) {
        sent.add(message);
    }

    public static class Settings {
        public Object settings;

        public void d(Object settings) {
            this.settings = settings;
        }
    }
}
