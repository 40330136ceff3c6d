// Stand-in for Kotlin's StringsKt under an invented name (dp.m_2): G1 = toBooleanStrictOrNull, s1 = replace,
// a1 = equals ignoring case, Z0 = endsWith, x1 = split$default, H1 = trim.
package dp;

public final class m_2 {
    private m_2() {
    }

    public static String s1(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** trim */
    public static CharSequence H1(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static Boolean G1(String text) {
        return kotlin.text.StringsKt.toBooleanStrictOrNull(text);
    }

    public static boolean a1(String text, String other) {
        return kotlin.text.StringsKt.equals(text, other, true);
    }

    public static boolean Z0(String text, String suffix) {
        return text.endsWith(suffix);
    }

    public static java.util.List<String> x1(CharSequence text, String[] delimiters, int limit, int defaultsMask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, limit);
    }
}
