// Stand-in for a PAL internal (Tink's AES-CTR-HMAC AEAD parameters builder) under the invented name the code calls (not served): x/z/A/B sizes, e hash type, f_3 variant, C builds.
package f;

import com.google.android.gms.internal.pal.kf_2;

public class f_2 {
    public Object e;
    public Object f_3;
    public int aesKeySize;
    public int hmacKeySize;
    public int ivSize;
    public int tagSize;

    public void x(int size) {
        aesKeySize = size;
    }

    public void z(int size) {
        hmacKeySize = size;
    }

    public void A(int size) {
        ivSize = size;
    }

    public void B(int size) {
        tagSize = size;
    }

    public kf_2 C() {
        return new kf_2();
    }
}
