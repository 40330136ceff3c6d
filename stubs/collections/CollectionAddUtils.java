// Stand-in for Kotlin's CollectionsKt.addAll(destination, elements) under the renamed name collections.CollectionAddUtils.
package collections;

import java.util.Collection;

public final class CollectionAddUtils {
    private CollectionAddUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void addAllTo(Iterable elements, Collection destination) {
        kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
