// Stand-in for PAL's shaded Tink AEAD primitive under the invented name the code calls (r9_2; PAL is not served): a
// encrypts with AES-GCM (javax.crypto) under the keyset's key; the output is the 12-byte IV, then the ciphertext and tag.
package com.google.android.gms.internal.pal;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class r9_2 {
    public final Aead a;

    public r9_2(byte[] key) {
        this.a = new Aead(key);
    }

    public static final class Aead {
        private final SecretKeySpec key;
        private final SecureRandom random = new SecureRandom();

        Aead(byte[] key) {
            this.key = new SecretKeySpec(key, "AES");
        }

        public byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            cipher.updateAAD(associatedData);
            byte[] sealed = cipher.doFinal(plaintext);
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return out;
        }
    }
}
