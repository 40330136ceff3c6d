// Stand-in for the Cast SDK's usage logger (renamed com.google.android.gms.internal.cast.u4_2): records the UI events reported.
package com.google.android.gms.internal.cast;

import java.util.ArrayList;
import java.util.List;

public final class u4_2 {
    public static final List<l1_2> logged = new ArrayList<>();

    private u4_2() {
    }

    public static void a(l1_2 event) {
        logged.add(event);
    }
}
