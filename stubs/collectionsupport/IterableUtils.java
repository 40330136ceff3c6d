// Stand-in for Kotlin's CollectionsKt.toSet / joinToString (with its defaults mask) under the renamed name
// collectionsupport.IterableUtils; hands on to the Kotlin stdlib.
package collectionsupport;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static <T> Set<T> toSet(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    /**
     * Unlike Kotlin's joinToString, this takes no limit, so the output is never truncated.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaultsMask) {
        StringBuilder sb = new StringBuilder((defaultsMask & 2) != 0 || prefix == null ? "" : prefix);
        CharSequence sep = (defaultsMask & 1) != 0 || separator == null ? ", " : separator;
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(sep);
            }
            first = false;
            sb.append(transform != null ? transform.invoke(item) : item);
        }
        return sb.append((defaultsMask & 4) != 0 || postfix == null ? "" : postfix).toString();
    }
}
