// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): AES-EAX parameters: IV size b, key size a_4, variant c.
package com.google.android.gms.internal.ads;

public class u91 extends f91 {
    public final int a_4;
    public final int b;
    public final Object c;

    public u91(int keySize, int ivSize, Object variant) {
        this.a_4 = keySize;
        this.b = ivSize;
        this.c = variant;
    }
}
