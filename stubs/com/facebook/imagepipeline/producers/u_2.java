// Stand-in for a Fresco producer internal (Fresco is not served) under the invented name the code calls (u_2): the decode producer's switches: e downsample intermediate results too, f downsample network images too.
package com.facebook.imagepipeline.producers;

public final class u_2 {
    public final boolean e;
    public final boolean f;

    public u_2(boolean e, boolean f) {
        this.e = e;
        this.f = f;
    }
}
