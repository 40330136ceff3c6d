// Stand-in for Play services measurement's interpreter list value under the renamed name f_2 (not served): B gives the
// indices in order, m the element at one.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class f_2 implements o_2 {
    public final List<o_2> items = new ArrayList<>();

    public Iterator<Integer> B() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    public o_2 m(int index) {
        return items.get(index);
    }
}
