// Stand-in for Kotlin's Intrinsics under the renamed name ag.c1 (k = areEqual, u = checkNotNullParameter,
// D = ResultKt.createFailure); hands on to the Kotlin runtime.
package ag;

public final class c1 {
    private c1() {
    }

    public static boolean k(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void u(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static Object D(Throwable e) {
        return kotlin.ResultKt.createFailure(e);
    }
}
