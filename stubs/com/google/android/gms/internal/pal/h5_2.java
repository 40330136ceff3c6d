// Stand-in for the merged holder the code calls as com.google.android.gms.internal.pal.h5_2 (an invented
// name, not Play services code): kind 19 holds the Airship job executor (one background thread) in y;
// the comments SDK's form holds its service holder in y.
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

    /** The comments SDK's form: holds the service holder it is given in y. */
    public h5_2(Object holder) {
        this.kind = 0;
        y = holder;
    }
}
