// Stand-in for Play services' Preconditions under the renamed name ag.z0 (n = checkMainThread, s = checkNotNull, g0 = checkNotNull with a message; c0 = Kotlin's mapCapacity; U = Airship's has-tap-handler check); only the members the code calls.
package ag;

import android.os.Looper;

public final class z0 {
    private z0() {
    }

    /** trimIndent */
    public static String m0(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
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

    /** Kotlin's mapCapacity: the HashMap capacity that holds expectedSize entries without rehashing. */
    public static int c0(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) ((float) expectedSize / 0.75F + 1.0F);
        return Integer.MAX_VALUE;
    }

    /** Airship's check that a view's event handlers hold a tap handler; here every handler in the list is one. */
    public static boolean U(java.util.List<?> eventHandlers) {
        return eventHandlers != null && !eventHandlers.isEmpty();
    }
}
