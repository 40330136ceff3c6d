// Stand-in for a Fresco producer internal (Fresco is not served) under the invented name the code calls (k0_2): the job scheduler, with the times (ms) the current job was queued (h) and started (i).
package com.facebook.imagepipeline.producers;

public final class k0_2 {
    public long h;
    public long i;
}
