// Stand-in for the Kotlin-generated toString helper the renamed code calls as androidx.emoji2.text.flatbuffer.a_2 (only called members).
package androidx.emoji2.text.flatbuffer;

public final class a_2 {
    private a_2() {}

    /** Appends value and the closing char, returns the built string. */
    public static String w(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
