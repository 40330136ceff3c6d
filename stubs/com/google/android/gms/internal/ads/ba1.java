// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): a public key whose two parts (X, Y) the primitive is built from.
package com.google.android.gms.internal.ads;

public class ba1 extends is_2 {
    public final Part X;
    public final Part Y;

    public ba1(Part x, Part y) {
        this.X = x;
        this.Y = y;
    }

    public static final class Part {
        private final byte[] bytes;
        private final Object value;

        public Part(byte[] bytes, Object value) {
            this.bytes = bytes;
            this.value = value;
        }

        public byte[] u() {
            return bytes;
        }

        public Object b() {
            return value;
        }
    }
}
