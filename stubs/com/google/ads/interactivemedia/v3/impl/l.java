// Stand-in for the IMA SDK internals: the JS message router (handlers and containers by request id) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

import java.util.HashMap;
import java.util.Map;

public class l {
    public final Map<String, Object> d = new HashMap<>();
    public final Map<String, Object> c = new HashMap<>();
}
