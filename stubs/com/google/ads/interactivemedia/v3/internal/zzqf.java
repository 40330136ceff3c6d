// Stand-in for the IMA SDK internals under the name the code calls (not served): an immutable list (B: empty).
package com.google.ads.interactivemedia.v3.internal;

public class zzqf extends java.util.AbstractList<Object> {
    private final java.util.List<Object> items;

    public zzqf(java.util.List<Object> items) {
        this.items = java.util.Collections.unmodifiableList(items);
    }

    public static zzqf B() {
        return new zzqf(java.util.Collections.emptyList());
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
