// Stand-in for PAL's shaded ByteString reader under the invented name the code calls (PAL is not served): I reads a
// stream whole, L gives its bytes.
package com.google.android.gms.internal.pal;

import java.io.IOException;
import java.io.InputStream;

public final class j6_2 {
    private final byte[] bytes;

    private j6_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static j6_2 I(InputStream in) throws IOException {
        return new j6_2(in.readAllBytes());
    }

    public byte[] L() {
        return bytes.clone();
    }
}
