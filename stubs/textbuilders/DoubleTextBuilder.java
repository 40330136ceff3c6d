// Stand-in: the Kotlin string-template helper of data-class toString (append a double and a closing char, build) under its invented name.
package textbuilders;

public final class DoubleTextBuilder {
    private DoubleTextBuilder() {
    }

    public static String appendDoubleAndBuild(StringBuilder builder, double value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
