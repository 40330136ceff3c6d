// Stand-in for Kotlin's CollectionsKt (kotlin.collections) under the renamed name zf.j_2: H = listOf(vararg),
// O = the range check of binarySearch, R = throwIndexOverflow; hands on to the Kotlin stdlib where it is public.
package zf;

import java.util.List;

public final class j_2 {
    private j_2() {
    }

    @SafeVarargs
    public static <T> List<T> H(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void O(int size, int fromIndex, int toIndex) {
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than zero.");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static void R() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
