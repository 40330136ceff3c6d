// Stand-in for the IMA SDK internals under the name the code calls (not served): a stream request's bundle: settings (a_4), text (b), list (c) and map (d).
package com.google.ads.interactivemedia.v3.impl;

public class n0_2 {
    public final com.google.ads.interactivemedia.v3.internal.zzoy a_4;
    public final String b;
    public final com.google.ads.interactivemedia.v3.internal.zzqf c;
    public final com.google.ads.interactivemedia.v3.internal.zzqi d;

    public n0_2(com.google.ads.interactivemedia.v3.internal.zzoy a, String b, com.google.ads.interactivemedia.v3.internal.zzqf c,
            com.google.ads.interactivemedia.v3.internal.zzqi d) {
        this.a_4 = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
