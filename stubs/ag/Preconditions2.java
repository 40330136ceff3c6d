// Stand-in for Play services' Preconditions.checkNotEmpty under the renamed name ag.Preconditions2 (not served): only o.
package ag;

import android.text.TextUtils;

public final class Preconditions2 {
    public static String o(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
