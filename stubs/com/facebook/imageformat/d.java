// Stand-in for Fresco's CountingLruMap under the invented name the code calls (Fresco is not served): the entries in order (Y); l removes one.
// Merged with PAL's shaded Guava ImmutableMap.Builder (PAL is not served): r puts an entry, s puts a map's, u builds the map.
package com.facebook.imageformat;

public final class d {
    public final java.util.LinkedHashMap<Object, Object> Y = new java.util.LinkedHashMap<>();

    public d() {
    }

    public d(int expectedSize, int unused) {
    }

    public synchronized d r(Object key, Object value) {
        Y.put(key, value);
        return this;
    }

    public synchronized d s(java.util.Map<?, ?> entries) {
        Y.putAll(entries);
        return this;
    }

    public synchronized com.google.android.gms.internal.pal.ie_2 u() {
        return new com.google.android.gms.internal.pal.ie_2(Y);
    }

    public synchronized Object l(Object key) {
        return Y.remove(key);
    }
}
