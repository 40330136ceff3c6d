// Stand-in for the ads SDK's ad format under the invented name the code calls (not served): a, the default format.
package com.google.android.gms.internal.ads;

public final class dm_2 {
    public static final dm_2 a = new dm_2();
}
