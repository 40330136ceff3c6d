// Stand-in for the name the code gives Kotlin's Intrinsics (kotlin.jvm.internal.Intrinsics): each member hands on
// to the real one. Only the called members.
package ag;

import kotlin.jvm.internal.Intrinsics;

public final class c1 {
    private c1() {
    }

    /** checkNotNullParameter */
    public static void u(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void t(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void r(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException */
    public static void o0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** ResultKt.throwOnFailure */
    public static void n0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** checkNotNull with a message */
    public static void r(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** CloseableKt.closeFinally */
    public static void x(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
