// Stand-in for the Kotlin-generated toString helper the renamed code calls as util.AnimationUtils2 (only called members); throwFor stands for a Kotlin function returning Nothing.
package util;

public final class AnimationUtils2 {
    private AnimationUtils2() {}

    /** Appends value and the closing char, returns the built string. */
    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndToString(StringBuilder sb, Object value, char last) {
        return appendAndBuild(sb, value, last);
    }

    public static String appendLast(StringBuilder sb, Object value, char last) {
        return appendAndBuild(sb, value, last);
    }

    /** Appends value and the closing text, returns the built string (the toString of a data class). */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendTail(StringBuilder builder, String value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String append(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String buildString(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendFlagAndBuild(StringBuilder builder, boolean value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendBooleanAndBuild(StringBuilder builder, boolean value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String r(StringBuilder builder, boolean value, String end) {
        return appendAndBuild(builder, value, end);
    }

    /** Appends value and the closing text, returns the built string. */
    public static String q(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        return appendAndBuild(builder, value, end);
    }

    /** Kotlin's string concatenation of two parts. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** Kotlin's string concatenation of three parts. */
    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static String appendIntAndBuild(StringBuilder builder, int value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendStringAndBuild(StringBuilder builder, String value, String end) {
        return appendAndBuild(builder, value, end);
    }

    /** Fails for the value (a Kotlin function returning Nothing: it never returns normally). */
    public static Void throwFor(Object value) {
        throw new IllegalStateException("Unexpected value: " + value);
    }

    /** Kotlin's string concatenation (a + b; a null part reads "null"). */
    public static String joinUrl(String a, Object b) {
        return String.valueOf(a) + b;
    }

    /** Appends the separator and the value, returns the built string. */
    public static String appendSegment(StringBuilder builder, String separator, Object value) {
        return builder.append(separator).append(value).toString();
    }

    /** Takes a value and does nothing with it (the comment creation screen's observers of kinds 2 and 17 call it). */
    public static void accept(Object value) {
    }
}
