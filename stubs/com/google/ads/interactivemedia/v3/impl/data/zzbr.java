// Stand-in for the IMA SDK internals under the name the code calls (not served): a stream request's data as sent to the SDK page (p builds it from its parts).
package com.google.ads.interactivemedia.v3.impl.data;

public class zzbr {
    public final Object[] parts;

    private zzbr(Object[] parts) {
        this.parts = parts;
    }

    public static zzbr p(Object... parts) {
        return new zzbr(parts);
    }
}
