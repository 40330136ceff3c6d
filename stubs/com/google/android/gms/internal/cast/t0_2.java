// Stand-in for the Cast SDK's internal immutable list helper under the renamed name t0_2: w copies a list.
package com.google.android.gms.internal.cast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class t0_2 {
    public static List<String> w(List<String> items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
