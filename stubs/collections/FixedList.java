// Stand-in for Guava's ImmutableList under the name the engine's track selector code calls (collections.FixedList):
// a read-only list.
package collections;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class FixedList<T> extends AbstractList<T> {
    private final List<T> items;

    FixedList(List<T> items) {
        this.items = new ArrayList<>(items);
    }

    @Override public T get(int index) { return items.get(index); }
    @Override public int size() { return items.size(); }
}
