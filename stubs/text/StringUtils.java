// Stand-in for the Kotlin text helpers the code calls under this name; hands on to kotlin.text.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** Whether text is null or empty (Airship's UAStringUtil.isEmpty). */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** Replaces every occurrence of oldValue, case-sensitively (Kotlin's String.replace). */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** Whether text starts with prefix (Kotlin's String.startsWith). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
