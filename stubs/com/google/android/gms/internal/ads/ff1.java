// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): AES-EAX key format message (params, key size); b serializes it.
package com.google.android.gms.internal.ads;

public class ff1 {
    public hf1 params;
    public int keySize;

    /** Parses the format written by b(): key size, then IV size. */
    public static ff1 C(byte[] bytes, ki1 registry) throws zzhak {
        if (bytes == null || bytes.length < 2) throw new zzhak("no AES-EAX key format");
        ff1 format = new ff1();
        format.keySize = bytes[0];
        format.params = new hf1();
        format.params.ivSize = bytes[1];
        return format;
    }

    public int z() {
        return keySize;
    }

    public hf1 D() {
        return params;
    }

    public static ri1 A() {
        return new ri1(new ff1());
    }

    public static void E(ff1 message, hf1 params) {
        message.params = params;
    }

    public static void F(ff1 message, int keySize) {
        message.keySize = keySize;
    }

    public byte[] b() {
        return new byte[] {(byte) keySize, (byte) (params == null ? 0 : params.ivSize)};
    }
}
