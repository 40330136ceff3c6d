// Stand-in for Play services' Preconditions (checkNotEmpty, checkNotNull) under the renamed name ag.Preconditions2 (not served): only o and checkNotNull.
package ag;

import android.text.TextUtils;

public final class Preconditions2 {
    public static void checkArgument(Object value, String message) {
        if (value == null || (value instanceof String && ((String) value).isEmpty())) throw new IllegalArgumentException(message);
    }

    /** kotlinx.coroutines' Channel(capacity, onBufferOverflow, onUndeliveredElement) with its defaults (mask). */
    public static hp.EventChannel createChannel(int capacity, Object onBufferOverflow, int mask) {
        return new hp.EventChannel(kotlinx.coroutines.channels.ChannelKt.Channel(capacity,
                kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null));
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    public static String o(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
