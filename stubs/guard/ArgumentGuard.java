// Stand-in for Play services' Preconditions (not served) under the name the app calls.
package guard;

public final class ArgumentGuard {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }
}
