// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): the KMS AEAD parameters (y: the key URI holder).
package com.google.android.gms.internal.ads;

public class ra1 extends is_2 {
    public final KeyUri y;

    public ra1(String keyUri) {
        this.y = new KeyUri(keyUri);
    }

    public static final class KeyUri {
        public final String a_4;

        public KeyUri(String keyUri) {
            this.a_4 = keyUri;
        }
    }
}
