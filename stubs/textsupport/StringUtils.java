// Stand-in for Kotlin's StringsKt.replace$default (plain, case-sensitive) under the renamed name textsupport.StringUtils.
package textsupport;

public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
