// Stand-in for Kotlin's CollectionsKt under an invented name (app.util2.j_2): R = throwIndexOverflow, H = listOf(vararg).
package app.util2;

public final class j_2 {
    private j_2() {}

    public static void R() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    @SafeVarargs
    public static <T> java.util.List<T> H(T... elements) {
        return java.util.Arrays.asList(elements);
    }
}
