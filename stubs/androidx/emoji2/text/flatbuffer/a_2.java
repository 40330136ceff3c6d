// Stand-in for the data-class helpers that the code calls as androidx.emoji2.text.flatbuffer.a_2 (not emoji2):
// h/j/k = (hash of value + seed) * factor, w = append value and closing char.
package androidx.emoji2.text.flatbuffer;

import java.util.Objects;

public final class a_2 {
    private a_2() {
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

    public static String w(StringBuilder sb, Object value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }
}
