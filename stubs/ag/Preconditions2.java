// Stand-in for Play services' Preconditions (checkNotEmpty, checkNotNull) under the renamed name ag.Preconditions2 (not served): only o and checkNotNull.
package ag;

import android.text.TextUtils;

public final class Preconditions2 {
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
