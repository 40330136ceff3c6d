// Stand-in for Kotlin's Intrinsics under the renamed name ag.Intrinsics (short names as in ag.c1); hands on to the Kotlin runtime.
package ag;

public final class Intrinsics {
    private Intrinsics() {}

    /**
     * Unlike direct calls to Kotlin's Intrinsics, exceptions thrown through these wrappers keep
     * this class's frames atop their stack traces, because Kotlin trims only its own frames.
     */
    public static void u(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullParameter(Object value, String name) { u(value, name); }

    public static boolean k(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }

    public static boolean areEqual(Object a, Object b) { return k(a, b); }

    public static void t(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNullExpressionValue(Object value, String expression) { t(value, expression); }

    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }

    public static void checkNotNull(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }

    public static void throwUninitializedPropertyAccessException(String name) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name); }
}
