// Stand-in for Play services ads' flag registry under the invented name rh_2 (not served): a initialises the flags, V9 the background banner-load flag, y2 the ad id permission signal's.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class rh_2 {
    public static final Object V9 = "banner_load_in_background";
    /** The ad id permission signal's flag (off). */
    public static final mh_2 y2 = new mh_2("ad_id_permission_signal", false);

    /** The signal web view's retry flag (off) and its retry limit. */
    public static final mh_2 K8 = new mh_2("signal_webview_retry", false);
    public static final mh_2 L8 = new mh_2("signal_webview_retry_limit", 0);

    public static void a(Context context) {
    }
}
