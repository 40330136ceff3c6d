// Stand-in for the immutable two-entry map factory the renamed code calls as com.velronix.b_2 (only called members).
package com.velronix;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    private b_2() {
    }

    /** An unmodifiable map of the two pairs, in order. */
    public static <K, V> Map<K, V> c(K k1, V v1, K k2, V v2) {
        Map<K, V> map = new LinkedHashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        return Collections.unmodifiableMap(map);
    }
}
