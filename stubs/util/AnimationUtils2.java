// Stand-in for the data-class toString helper that the code calls as util.AnimationUtils2.appendLast.
package util;

public final class AnimationUtils2 {
    private AnimationUtils2() {
    }

    public static String appendLast(StringBuilder sb, Object value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }
}
