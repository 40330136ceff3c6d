// Stand-in for PAL's shaded Guava ImmutableMap under the invented name the code calls (ie_2; PAL is not served): the
// entries in insertion order, unmodifiable; entrySet().m() iterates them.
package com.google.android.gms.internal.pal;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ie_2 extends AbstractMap<Object, Object> {
    private final Map<Object, Object> map;

    public ie_2(Map<?, ?> entries) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Entries entrySet() {
        return new Entries();
    }

    public final class Entries extends AbstractSet<Map.Entry<Object, Object>> {
        @Override
        public Iterator<Map.Entry<Object, Object>> iterator() {
            return map.entrySet().iterator();
        }

        @Override
        public int size() {
            return map.size();
        }

        public be_2 m() {
            return new be_2(iterator());
        }
    }
}
