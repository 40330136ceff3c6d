// Stand-in: Kotlin's listOf(element) under the invented name listfactories.ListFactories; hands on to kotlin.collections.CollectionsKt.
package listfactories;

import java.util.List;

public final class ListFactories {
    private ListFactories() {
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
