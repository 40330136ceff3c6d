// Stand-in for the IMA SDK internals: an immutable map builder under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class zzqh {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public zzqh a(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public Map<String, Object> b() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}
