// Stand-in for PAL's signal callable under the invented name the code calls (not served): kind 0 reads the builder's
// primary source (f), kind 1 its fallback source (g).
package com.google.android.gms.internal.pal;

import android.support.v4.media.p_2;

public class vc_2 implements java.util.concurrent.Callable<c9_2> {
    private final p_2 builder;
    private final int kind;

    public vc_2(p_2 builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public c9_2 call() {
        return ((yc_2) (kind == 0 ? builder.f : builder.g)).zza();
    }
}
