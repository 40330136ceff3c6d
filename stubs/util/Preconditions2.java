// Stand-in for Play services' Preconditions under the name the code calls (util.Preconditions2, an invented
// name; Play services is not served).
package util;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static <T> T s(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    public static <T> T t(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    public static void checkMainThread(String message) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) throw new IllegalStateException(message);
    }

    public static void k(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void checkState(Object message, boolean expression) {
        if (!expression) throw new IllegalStateException(String.valueOf(message));
    }
}
