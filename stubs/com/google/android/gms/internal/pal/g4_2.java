// Stand-in for the PAL SDK's bundled Tink internals under the invented name the code calls (not served): the KMS AEAD key format proto (its key URI).
package com.google.android.gms.internal.pal;

public class g4_2 {
    private final String keyUri;

    private g4_2(String keyUri) {
        this.keyUri = keyUri;
    }

    public static g4_2 u(byte[] bytes, s6_2 registry) throws zzaqa {
        return new g4_2(new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
    }

    public String v() {
        return keyUri;
    }

    @Override
    public String toString() {
        return "KmsAeadKeyFormat(" + keyUri + ")";
    }
}
