// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): the AES-CMAC serialization and its variant to output prefix map.
package com.google.android.gms.internal.ads;

public final class ee1 {
    public static final qc1 a_4 = new qc1();

    public static Object b(Object variant) {
        return variant;
    }
}
