// Stand-in for the IMA SDK internals under the name the code calls (not served): an optional value (e: empty; c: the value or null).
package com.google.ads.interactivemedia.v3.internal;

public class zzoy {
    public final Object value;

    public zzoy(Object value) {
        this.value = value;
    }

    public static zzoy e() {
        return new zzoy(null);
    }

    public Object c() {
        return value;
    }
}
