// Stand-in for the IMA SDK internals: the consent filter (its consent key types; b: the default ones, none) under the name the code calls (not served).
package com.google.ads.interactivemedia.v3.internal;

public class zzdx {
    public static final zzqi b = zzqi.d();
    public final zzqi keyTypes;

    public zzdx(zzqi keyTypes) {
        this.keyTypes = keyTypes;
    }
}
