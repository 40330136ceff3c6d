/*
 * checkNotNull throws IllegalArgumentException with the given message when the value is null.
 */
package app.delay;

/** Argument checks. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) throw new IllegalArgumentException(message);
    }
}
