// Stand-in for Kotlin's ArraysKt under an invented name (ko.k_2): l0 = asList, k0 = takeLast, Y = contains, f0 = firstOrNull.
package ko;

import java.util.List;

public final class k_2 {
    private k_2() {
    }

    public static <T> List<T> l0(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static boolean Y(long[] array, long element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }

    public static <T> T f0(T[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }

    public static <T> List<T> k0(int count, T[] items) {
        return kotlin.collections.ArraysKt.takeLast(items, count);
    }
}
