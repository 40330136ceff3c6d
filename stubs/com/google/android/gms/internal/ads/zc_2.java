// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): the Clearcut stub's class constant.
package com.google.android.gms.internal.ads;

public final class zc_2 {
    public static int x;
}
