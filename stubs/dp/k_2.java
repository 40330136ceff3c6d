// Stand-in for Kotlin's StringsKt.toIntOrNull (renamed dp.k_2.V0).
package dp;

public final class k_2 {
    private k_2() {
    }

    public static Integer V0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
