// Stand-in for Kotlin's StringsKt.dropLast(text, 1) (renamed dp.n_2.J1).
package dp;

public final class n_2 {
    private n_2() {
    }

    public static String J1(String text) {
        return kotlin.text.StringsKt.dropLast(text, 1);
    }
}
