// Stand-in for the ads SDK's copy of the media engine (not served) under the invented name the code calls: a subtitle style; b chains another style's set values into this one.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class s5_2 {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public s5_2 b(s5_2 ancestor) {
        if (ancestor != null) {
            for (Map.Entry<String, Object> e : ancestor.values.entrySet()) values.putIfAbsent(e.getKey(), e.getValue());
        }
        return this;
    }
}
