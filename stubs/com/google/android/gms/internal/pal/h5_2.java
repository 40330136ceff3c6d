// Stand-in for the merged holder the code calls as com.google.android.gms.internal.pal.h5_2 (an invented
// name, not Play services code): kind 19 holds the Airship job executor (one background thread) in y.
package com.google.android.gms.internal.pal;

import java.util.concurrent.Executors;

public final class h5_2 {
    public final Object y;
    public final int kind;

    public h5_2(int kind) {
        this.kind = kind;
        if (kind != 19) throw new IllegalArgumentException("kind " + kind);
        y = Executors.newSingleThreadExecutor();
    }
}
