// Stand-in for Play services ads' flag registry under the invented name rh_2 (not served): a initialises the flags, V9 the background banner-load flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class rh_2 {
    public static final Object V9 = "banner_load_in_background";

    public static void a(Context context) {
    }
}
