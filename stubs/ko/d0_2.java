// Stand-in for Kotlin's kotlin.collections.CollectionsKt and SetsKt (plus, minus) under the invented name the code calls (ko.d0_2): only the
// called members, each handing on to the real function.
package ko;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class d0_2 {
    private d0_2() {
    }

    /** Collection + element: a new list with the element appended (CollectionsKt.plus). */
    public static <T> List<T> L0(Collection<? extends T> collection, T element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }

    /** Set + element: a new set with the element added (SetsKt.plus). */
    public static <T> Set<T> L0(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    /** Set - element: a new set without the element (SetsKt.minus). */
    public static <T> Set<T> J0(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    /** Collection - element: a new list without the element's first occurrence (CollectionsKt.minus). */
    public static <T> List<T> J0(Collection<? extends T> collection, T element) {
        return kotlin.collections.CollectionsKt.minus(collection, element);
    }
}
