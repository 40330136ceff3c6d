// Stand-in: the Kotlin string-template helper of data-class toString (append an int or a string and a closing char, build) under its invented name.
package stringhelpers;

public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    public static String appendIntAndBuild(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendStringAndBuild(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
