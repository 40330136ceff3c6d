// Stand-in for Tink's AesCtrHmacAeadParameters.Builder under the invented name the code calls (not served).
package app.crypto;

/**
 * Setters store any size unchecked, unlike Tink, which rejects unsupported AES key sizes.
 */
public class AeadParametersBuilder {
    public int aesKeySize, hmacKeySize, ivSize, tagSize;
    public Object hashType, variant;

    public void setAesKeySize(int size) {
        aesKeySize = size;
    }

    public void setHmacKeySize(int size) {
        hmacKeySize = size;
    }

    public void setIvSize(int size) {
        ivSize = size;
    }

    public void setTagSize(int size) {
        tagSize = size;
    }

    public com.google.android.gms.internal.pal.eg_2 build() {
        return new com.google.android.gms.internal.pal.eg_2(aesKeySize, hmacKeySize, ivSize, tagSize, hashType, variant);
    }
}
