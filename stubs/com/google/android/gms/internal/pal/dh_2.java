// Stand-in for the PAL SDK's bundled Tink internals under the invented name the code calls (not served): the KMS AEAD parameters (the key URI).
package com.google.android.gms.internal.pal;

public class dh_2 extends kf_2 {
    public final String keyUri;

    public dh_2(String keyUri) {
        this.keyUri = keyUri;
    }
}
