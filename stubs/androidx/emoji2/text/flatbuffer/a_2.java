// Stand-in for the merged helper the code calls as androidx.emoji2.text.flatbuffer.a_2 (not part of emoji2):
// only the called members, each doing what Kotlin's inlined code it stands for did.
package androidx.emoji2.text.flatbuffer;

import java.util.Locale;
import java.util.Objects;

public final class a_2 {
    private a_2() {
    }

    /** Kotlin's inlined UUID.randomUUID().toString() with its null check's message: a new random id. */
    /** builder + the class's simple name + end (Kotlin's string template helper). */
    public static String n(Class<?> type, StringBuilder builder, String end) {
        return builder.append(type.getSimpleName()).append(end).toString();
    }

    public static String o(String message) {
        return java.util.UUID.randomUUID().toString();
    }

    /** Kotlin's String.lowercase(locale), with its inlined null checks' messages. */
    public static String y(Locale locale, String localeName, String text, Locale lowerLocale, String message) {
        return text.toLowerCase(lowerLocale);
    }

    /** Kotlin's inlined string template "text" + number. */
    public static String q(String text, long value) {
        return text + value;
    }

    /** Data-class hashCode steps: (hash of value + seed) * factor. */
    public static int f(int value, int seed, int factor) {
        return (Integer.hashCode(value) + seed) * factor;
    }

    public static int h(Object value, int seed, int factor) {
        return (Objects.hashCode(value) + seed) * factor;
    }

    public static int j(Object value, int seed, int factor) {
        return (Objects.hashCode(value) + seed) * factor;
    }

    public static int k(boolean value, int seed, int factor) {
        return (Boolean.hashCode(value) + seed) * factor;
    }

    /** Appends value and the closing char, returns the built string. */
    public static String w(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static int g(long value, int seed, int factor) {
        return (Long.hashCode(value) + seed) * factor;
    }

    public static String x(StringBuilder builder, boolean value, char end) {
        return w(builder, value, end);
    }

    /** Kotlin's string template of four parts. */
    public static String t(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
