// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): the KMS AEAD key format: C parses it (its bytes are the key URI in UTF-8), D is the key URI.
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;

public class ug1 {
    private String keyUri;

    private ug1(String keyUri) {
        this.keyUri = keyUri;
    }

    public static ug1 C(byte[] bytes, ki1 registry) throws zzhak {
        if (bytes == null) throw new zzhak("no key format");
        return new ug1(new String(bytes, StandardCharsets.UTF_8));
    }

    /** A builder of an empty key format (E sets its key URI). */
    public static ri1 z() {
        return new ri1(new ug1(""));
    }

    public static void E(ug1 message, String keyUri) {
        message.keyUri = keyUri;
    }

    public String D() {
        return keyUri;
    }
}
