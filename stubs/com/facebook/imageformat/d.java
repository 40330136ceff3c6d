// Stand-in for Fresco's CountingLruMap under the invented name the code calls (Fresco is not served): the entries in order (Y); l removes one.
package com.facebook.imageformat;

public final class d {
    public final java.util.LinkedHashMap<Object, Object> Y = new java.util.LinkedHashMap<>();

    public synchronized Object l(Object key) {
        return Y.remove(key);
    }
}
