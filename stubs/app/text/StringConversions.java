// Stand-in for Kotlin's String.toLongOrNull under the invented name the code calls (app.text.StringConversions).
package app.text;

public final class StringConversions {
    private StringConversions() {
    }

    public static Long parseLongOrNull(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
