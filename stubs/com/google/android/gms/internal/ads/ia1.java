// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): the AEAD primitive constructors.
package com.google.android.gms.internal.ads;

public final class ia1 {
    public static final tc1 a = new tc1();
}
