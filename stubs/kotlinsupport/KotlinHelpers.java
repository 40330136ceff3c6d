// Stand-in for Kotlin runtime helpers under the renamed name kotlinsupport.KotlinHelpers (Intrinsics,
// ResultKt.createFailure, SetsKt.setOf); hands on to the Kotlin runtime.
package kotlinsupport;

import java.util.Set;

public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static Object createFailure(Throwable e) {
        return kotlin.ResultKt.createFailure(e);
    }

    public static <T> Set<T> setOf(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
