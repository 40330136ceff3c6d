// Stand-in for Kotlin's ArraysKt under an invented name (ko.k_2): l0 = asList.
package ko;

import java.util.Arrays;
import java.util.List;

public final class k_2 {
    private k_2() {}

    public static <T> List<T> l0(T[] array) {
        return Arrays.asList(array);
    }
}
