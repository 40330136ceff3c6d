// Stand-in for Kotlin's Intrinsics (and ResultKt) as the renamed code calls them (ag.c1): hands on to kotlin-stdlib.
package ag;

public final class c1 {
    private c1() {}

    /** checkNotNullParameter */
    public static void u(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    /** areEqual */
    public static boolean k(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }

    /** checkNotNullExpressionValue */
    public static void t(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** ResultKt.createFailure */
    public static Object D(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
