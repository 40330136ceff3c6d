// Stand-in for the Airship SDK's JSON field helpers, which the code calls under the invented name measurement.a5_2 (Airship is not served): e and f read an optional map field (null when absent).
package com.google.android.gms.internal.measurement;

import in.b_2;

public final class a5_2 {
    private a5_2() {
    }

    /** d: a map of the pairs, in order. */
    @SafeVarargs
    public static java.util.Map<String, Object> d(kotlin.Pair<String, ?>... pairs) {
        java.util.Map<String, Object> map = new java.util.LinkedHashMap<>();
        for (kotlin.Pair<String, ?> pair : pairs) map.put(pair.getFirst(), pair.getSecond());
        return map;
    }

    /** c: the key's value as a long, or null when it is absent or not a number. */
    public static Long c(b_2 json, String key) {
        Object value = json.map.get(key);
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    public static b_2 e(b_2 json, String key) {
        return json.k(key) == null ? null : json.k(key).i();
    }

    public static b_2 f(b_2 json, String key) {
        return e(json, key);
    }
}
