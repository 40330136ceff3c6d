// Stand-in for the ads SDK's signal callable under the invented name the code calls (not served): kind 0 reads the builder's
// primary source (f), kind 1 its fallback source (g).
package com.google.android.gms.internal.ads;

import android.support.v4.media.p_2;

public class a01 implements java.util.concurrent.Callable<t9_2> {
    private final p_2 builder;
    private final int kind;

    public a01(p_2 builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public t9_2 call() {
        return ((e01) (kind == 0 ? builder.f : builder.g)).zza();
    }
}
