// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): the AEAD primitive on the platform's provider (f: that provider when there is one; none here).
package com.google.android.gms.internal.ads;

public class kb1 {
    public static final java.util.concurrent.atomic.AtomicReference<Object> f = new java.util.concurrent.atomic.AtomicReference<>();
    public final byte[] key;
    public final byte[] prefix;

    public kb1(byte[] key, byte[] prefix) {
        this.key = key; this.prefix = prefix;
    }
}
