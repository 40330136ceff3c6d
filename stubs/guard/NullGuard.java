// Stand-in for Kotlin's null checks under the invented name guard.NullGuard: hands on to kotlin.jvm.internal.Intrinsics.
package guard;

import kotlin.jvm.internal.Intrinsics;

public final class NullGuard {
    private NullGuard() {
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
