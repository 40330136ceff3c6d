// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): AES-EAX params message (IV size).
package com.google.android.gms.internal.ads;

public class hf1 {
    public int ivSize;

    public int z() {
        return ivSize;
    }

    public static ri1 A() {
        return new ri1(new hf1());
    }

    public static void D(hf1 message, int ivSize) {
        message.ivSize = ivSize;
    }
}
