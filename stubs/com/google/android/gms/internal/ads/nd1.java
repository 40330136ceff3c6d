// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): the AES-CMAC parameters (b: tag size, a_4: key size, c: variant).
package com.google.android.gms.internal.ads;

public class nd1 extends f91 {
    public final int a_4;
    public final int b;
    public final Object c;

    public nd1(int keySize, int tagSize, Object variant) {
        this.a_4 = keySize; this.b = tagSize; this.c = variant;
    }
}
