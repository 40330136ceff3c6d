// Stand-in for the PAL SDK's bundled Tink internals under the invented name the code calls (not served): the AES-CTR-HMAC AEAD key builder (x parameters, y AES key, X HMAC key, Y id).
package com.google.android.gms.internal.pal;

public class id_2 {
    public eg_2 x;
    public Object y, X;
    public Integer Y;

    public id_2(fd_2 tag) {
    }

    /** The key (this builder's values). */
    public id_2 p() {
        return this;
    }
}
