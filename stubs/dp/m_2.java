// Stand-in for Kotlin's StringsKt.toBooleanStrictOrNull (renamed dp.m_2.G1).
package dp;

public final class m_2 {
    private m_2() {
    }

    public static Boolean G1(String text) {
        return kotlin.text.StringsKt.toBooleanStrictOrNull(text);
    }
}
