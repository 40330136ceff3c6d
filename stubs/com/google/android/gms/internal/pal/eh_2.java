// Stand-in for the PAL SDK's bundled Tink internals under the invented name the code calls (not served): the KMS AEAD parameters serialization.
package com.google.android.gms.internal.pal;

public final class eh_2 {
    public static final gk_2 a = new gk_2();
}
