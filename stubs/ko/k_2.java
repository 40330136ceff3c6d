// Stand-in for Kotlin's ArraysKt.takeLast (renamed ko.k_2.k0).
package ko;

import java.util.List;

public final class k_2 {
    private k_2() {
    }

    public static <T> List<T> k0(int count, T[] items) {
        return kotlin.collections.ArraysKt.takeLast(items, count);
    }
}
