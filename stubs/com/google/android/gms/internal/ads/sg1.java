// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): the KMS AEAD key proto (its key format, serialized as the key URI).
package com.google.android.gms.internal.ads;

public class sg1 {
    public ug1 params;

    public static ri1 A() {
        return new ri1(new sg1());
    }

    public static void F(sg1 message, ug1 params) {
        message.params = params;
    }

    public byte[] b() {
        return params == null ? new byte[0] : params.D().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
