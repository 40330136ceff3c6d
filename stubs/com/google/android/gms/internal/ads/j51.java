// Stand-in for the ads SDK's empty immutable list under the invented name the code calls (not served): Z, the empty one.
package com.google.android.gms.internal.ads;

public final class j51 extends java.util.AbstractList<Object> {
    public static final j51 Z = new j51();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
