// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): an AEAD key (X: its key bytes, Y: its output prefix).
package com.google.android.gms.internal.ads;

public class ga1 extends is_2 {
    public final KeyBytes X;
    public final Prefix Y;

    public ga1(byte[] key, byte[] prefix) {
        this.X = new KeyBytes(key);
        this.Y = new Prefix(prefix);
    }

    public static final class KeyBytes {
        private final byte[] bytes;

        public KeyBytes(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] u() {
            return bytes.clone();
        }
    }

    public static final class Prefix {
        private final byte[] bytes;

        public Prefix(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] b() {
            return bytes.clone();
        }
    }
}
