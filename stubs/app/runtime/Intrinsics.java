// Stand-in for Kotlin's Intrinsics under the name some code calls (app.runtime.Intrinsics; u = checkNotNullParameter);
// hands on to kotlin.jvm.internal.Intrinsics.
package app.runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void u(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
