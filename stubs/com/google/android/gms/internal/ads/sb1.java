// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): the primitive built from a key's two parts.
package com.google.android.gms.internal.ads;

public class sb1 {
    public final byte[] key;
    public final Object variant;

    public sb1(byte[] key, Object variant) {
        this.key = key;
        this.variant = variant;
    }
}
