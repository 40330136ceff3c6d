// Stand-in for the PAL SDK's bundled Tink internals under the invented name the code calls (not served): the AES-CTR-HMAC AEAD key proto: version (s), AES-CTR key (w), HMAC key (x); each with its version, params and key value.
package com.google.android.gms.internal.pal;

public class t1_2 {
    public int version;
    public Key aesCtrKey = new Key(), hmacKey = new Key();

    public static t1_2 v(byte[] bytes, s6_2 registry) throws zzaqa {
        throw new zzaqa("Protobuf parsing is not available here");
    }

    public int s() {
        return version;
    }

    public Key w() {
        return aesCtrKey;
    }

    public Key x() {
        return hmacKey;
    }

    public static final class Key {
        public int version;
        public Params params = new Params();
        public Value value = new Value();

        public int s() {
            return version;
        }

        public Params x() {
            return params;
        }

        public Value y() {
            return value;
        }
    }

    /** iv or tag size (s), hash type (t). */
    public static final class Params {
        public int size;
        public Object hashType;

        public int s() {
            return size;
        }

        public Object t() {
            return hashType;
        }
    }

    public static final class Value {
        public byte[] bytes = new byte[0];

        public int l() {
            return bytes.length;
        }

        public byte[] L() {
            return bytes;
        }
    }
}
