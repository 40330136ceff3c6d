// Stand-in for Kotlin's Intrinsics (kotlin.jvm.internal.Intrinsics) under the name the renamed code calls; hands on to it.
package ag;

import kotlin.jvm.internal.Intrinsics;

public final class c1 {
    private c1() {}

    /**
     * Exceptions raised through these wrappers keep c1's frames on top, because Kotlin trims only
     * its own Intrinsics frames.
     */
    public static void u(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static boolean k(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static void t(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void o0(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }

    public static void r(Object value) { Intrinsics.checkNotNull(value); }

    public static void r(Object value, String message) { Intrinsics.checkNotNull(value, message); }

    public static void n0(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static void x(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }

    /** ResultKt.createFailure */
    public static Object D(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
