// Stand-in for the data-class helpers that the code calls as androidx.emoji2.text.flatbuffer.DataClassHelpers
// (not emoji2): hash* = (hash of value + seed) * factor, appendLastList = append value and closing char.
package androidx.emoji2.text.flatbuffer;

import java.util.Objects;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int hashList(Object value, int seed, int factor) {
        return (Objects.hashCode(value) + seed) * factor;
    }

    public static int hashString(Object value, int seed, int factor) {
        return (Objects.hashCode(value) + seed) * factor;
    }

    public static int hashInt(int value, int seed, int factor) {
        return (value + seed) * factor;
    }

    public static String appendLastList(StringBuilder sb, Object value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }
}
