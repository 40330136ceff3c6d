// Stand-in for a PAL internal (Tink inside PAL) under the invented name the code calls (not served): the AES-CTR-HMAC AEAD key format: t parses it; u the AES-CTR part, v the HMAC part (s key size, t version, w/x params, their s and t).
package com.google.android.gms.internal.pal;

public class u1_2 {
    private final Part aes;
    private final Part hmac;

    private u1_2(Part aes, Part hmac) {
        this.aes = aes;
        this.hmac = hmac;
    }

    /** Bytes: aes key size, aes IV size, hmac version, hmac key size, hmac tag size, hmac hash. */
    public static u1_2 t(byte[] bytes, s6_2 registry) throws zzaqa {
        if (bytes == null || bytes.length < 6) throw new zzaqa("truncated key format");
        Part aesParams = new Part(bytes[1], 0, null, null);
        Part hmacParams = new Part(bytes[4], bytes[5], null, null);
        return new u1_2(new Part(bytes[0], 0, aesParams, null), new Part(bytes[3], bytes[2], null, hmacParams));
    }

    public Part u() {
        return aes;
    }

    public Part v() {
        return hmac;
    }

    public static final class Part {
        private final int s;
        private final int t;
        private final Part w;
        private final Part x;

        Part(int s, int t, Part w, Part x) {
            this.s = s;
            this.t = t;
            this.w = w;
            this.x = x;
        }

        public int s() {
            return s;
        }

        public int t() {
            return t;
        }

        public Part w() {
            return w;
        }

        public Part x() {
            return x;
        }
    }
}
