// Stand-in for Play services' Preconditions under the renamed name ag.z0 (n = checkMainThread, s = checkNotNull, g0 = checkNotNull with a message); only the members the code calls.
package ag;

import android.os.Looper;

public final class z0 {
    private z0() {
    }

    public static void n(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T s(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T g0(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
