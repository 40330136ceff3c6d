// Stand-in for Guava's ImmutableList.Builder under the name the engine's track selector code calls
// (collections.ListBuilder): add, then build a FixedList.
package collections;

import java.util.ArrayList;
import java.util.List;

public class ListBuilder<T> {
    private final List<T> items = new ArrayList<>();

    public ListBuilder<T> add(T item) { items.add(item); return this; }
    public FixedList<T> build() { return new FixedList<>(items); }
}
