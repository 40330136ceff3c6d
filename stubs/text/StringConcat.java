// Stand-in for Kotlin's string-concatenation helpers under the invented name text.StringConcat.
package text;

public final class StringConcat {
    private StringConcat() {}

    public static String ofInt(String prefix, int value) {
        return prefix + value;
    }

    public static String ofString(String prefix, String value) {
        return prefix + value;
    }
}
