// Stand-in for Kotlin collection operations under the renamed name collections.CollectionOps (first, last, reversed,
// plus, concat = listOf(element) + elements, filterNotNullTo); hands on to the Kotlin stdlib.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static Object first(List<?> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object last(List<?> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static List<Object> reversed(Iterable<?> items) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.reversed(items));
    }

    public static ArrayList<Object> plus(Iterable<?> first, Iterable<?> second) {
        ArrayList<Object> out = new ArrayList<>();
        first.forEach(out::add);
        second.forEach(out::add);
        return out;
    }

    public static ArrayList<Object> concat(Object element, Iterable<?> items) {
        ArrayList<Object> out = new ArrayList<>();
        out.add(element);
        items.forEach(out::add);
        return out;
    }

    /**
     * Returns nothing, unlike Kotlin's filterNotNullTo, which returns the destination collection.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void filterNotNullTo(Iterable<?> items, Collection destination) {
        for (Object item : items) {
            if (item != null) {
                destination.add(item);
            }
        }
    }
}
