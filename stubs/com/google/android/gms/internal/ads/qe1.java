// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): the AES-CMAC params proto (tag size).
package com.google.android.gms.internal.ads;

public class qe1 {
    public int tagSize;

    public static ri1 A() {
        return new ri1(new qe1());
    }

    public static void D(qe1 message, int tagSize) {
        message.tagSize = tagSize;
    }
}
