// Stand-in for Kotlin's StringsKt under an invented name: G1 = toBooleanStrictOrNull, s1 = replace.
package dp;

public final class m_2 {
    private m_2() {
    }

    /** StringsKt.replace(text, old, new) */
    public static String s1(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Boolean G1(String text) {
        return kotlin.text.StringsKt.toBooleanStrictOrNull(text);
    }
}
