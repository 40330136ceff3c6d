// Stand-in for a PAL internal (Tink inside PAL) under the invented name the code calls (not served): the ChaCha20-Poly1305 key message: v parses it (first byte version, then the key bytes), s version, w key value (L its bytes).
package com.google.android.gms.internal.pal;

import java.util.Arrays;

public class o2_2 {
    private final int version;
    private final Part keyValue;

    private o2_2(int version, byte[] key) {
        this.version = version;
        this.keyValue = new Part(key);
    }

    public static o2_2 v(byte[] bytes, s6_2 registry) throws zzaqa {
        if (bytes == null || bytes.length == 0) throw new zzaqa("empty key message");
        return new o2_2(bytes[0], Arrays.copyOfRange(bytes, 1, bytes.length));
    }

    public int s() {
        return version;
    }

    public Part w() {
        return keyValue;
    }

    public static final class Part {
        private final byte[] bytes;

        Part(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] L() {
            return bytes.clone();
        }
    }
}
