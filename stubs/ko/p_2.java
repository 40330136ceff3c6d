// Stand-in for Kotlin's CollectionsKt (renamed ko.p_2): E0 = minus, F0 = plus, I0 = single, J0 = single-or-none (throws when more
// than one), z0 = joinToString$default, T0 = toSet, P0 and Q0 = toList, v0 = firstOrNull, G0 = plus; hands on to the Kotlin stdlib.
package ko;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    private p_2() {
    }

    /** firstOrNull */
    public static Object v0(List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** toList */
    public static <T> List<T> P0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** toList */
    public static <T> List<T> Q0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** toSet */
    public static java.util.Set T0(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static Object I0(List<?> list) {
        return kotlin.collections.CollectionsKt.single(list);
    }

    public static Object J0(List<?> list) {
        if (list.size() > 1) {
            throw new IllegalArgumentException("List has more than one element.");
        }
        return list.isEmpty() ? null : list.get(0);
    }

    /** plus: the element first, then the other items (VideoUtils' scope list). */
    public static List<Object> G0(Object element, Iterable<?> items) {
        return kotlin.collections.CollectionsKt.plus(java.util.Collections.singletonList(element), (Iterable<Object>) items);
    }

    public static String z0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultsMask) {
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

    /** minus (elements of the second removed) */
    public static <T> List<T> E0(Iterable<? extends T> items, Iterable<? extends T> removed) {
        return kotlin.collections.CollectionsKt.minus((Iterable<T>) items, (Iterable<T>) removed);
    }

    /** plus */
    public static <T> List<T> F0(java.util.Collection<? extends T> items, Iterable<? extends T> added) {
        return kotlin.collections.CollectionsKt.plus((java.util.Collection<T>) items, (Iterable<T>) added);
    }
}
