// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): the AEAD primitive in Java (key, output prefix, kind).
package com.google.android.gms.internal.ads;

public class qb1 {
    public final byte[] key;
    public final byte[] prefix;
    public final int kind;

    public qb1(byte[] key, byte[] prefix, int kind) {
        this.key = key; this.prefix = prefix; this.kind = kind;
    }
}
