// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): the AES-CMAC key format proto (params, key size).
package com.google.android.gms.internal.ads;

public class oe1 {
    public qe1 params;
    public int keySize;

    public static ri1 A() {
        return new ri1(new oe1());
    }

    public static void F(oe1 message, qe1 params) {
        message.params = params;
    }

    public static void E(oe1 message, int keySize) {
        message.keySize = keySize;
    }

    public byte[] b() {
        return new byte[] {(byte) keySize, (byte) (params == null ? 0 : params.tagSize)};
    }
}
