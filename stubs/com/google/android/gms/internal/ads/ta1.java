// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): the KMS AEAD key serialization.
package com.google.android.gms.internal.ads;

public final class ta1 {
    public static final qc1 a = new qc1();
}
