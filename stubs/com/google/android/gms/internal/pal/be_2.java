// Stand-in for PAL's shaded Guava UnmodifiableIterator under the invented name the code calls (be_2; PAL is not served).
package com.google.android.gms.internal.pal;

import java.util.Iterator;

public final class be_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    public be_2(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
