// Stand-in for Guava's ImmutableList under the invented name the code calls (not served): copyOf a collection.
package collect;

public class TrackGroupCollection {
    private final java.util.List<Object> items;

    private TrackGroupCollection(java.util.Collection<?> items) {
        this.items = java.util.Collections.unmodifiableList(new java.util.ArrayList<>(items));
    }

    public static TrackGroupCollection copyOf(java.util.Collection<?> items) {
        return new TrackGroupCollection(items);
    }

    public CollectionIterator listIterator(int index) {
        return new CollectionIterator(items.listIterator(index));
    }
}
