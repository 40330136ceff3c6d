// Stand-in for the IMA SDK internals under the name the code calls (not served): an immutable map (d: empty).
package com.google.ads.interactivemedia.v3.internal;

public class zzqi extends java.util.AbstractMap<Object, Object> {
    private final java.util.Map<Object, Object> items;

    public zzqi(java.util.Map<Object, Object> items) {
        this.items = java.util.Collections.unmodifiableMap(items);
    }

    public static zzqi d() {
        return new zzqi(java.util.Collections.emptyMap());
    }

    /** A copy with the given entries added. */
    public zzqi c(java.util.Map<?, ?> more) {
        java.util.Map<Object, Object> all = new java.util.LinkedHashMap<>(items);
        all.putAll(more);
        return new zzqi(all);
    }

    @Override
    public java.util.Set<Entry<Object, Object>> entrySet() {
        return items.entrySet();
    }
}
