// Stand-in: the Kotlin string-template helper of data-class toString (append an int and a closing char, build) under its invented name.
package stringhelpers;

public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    public static String appendIntAndBuild(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
