// Stand-in for the PAL SDK's bundled Tink internals under the invented name the code calls (not served): the AES-CTR-HMAC AEAD parameters.
package com.google.android.gms.internal.pal;

public class eg_2 {
    public final int aesKeySize, hmacKeySize, ivSize, tagSize;
    public final Object hashType, variant;

    public eg_2(int aesKeySize, int hmacKeySize, int ivSize, int tagSize, Object hashType, Object variant) {
        this.aesKeySize = aesKeySize; this.hmacKeySize = hmacKeySize; this.ivSize = ivSize; this.tagSize = tagSize;
        this.hashType = hashType; this.variant = variant;
    }
}
