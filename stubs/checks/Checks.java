// Stand-in: Kotlin's Intrinsics (areEqual, checkNotNullParameter) under the invented name checks.Checks; hands on to kotlin.jvm.internal.Intrinsics.
package checks;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void requireNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
