// Stand-in for Google Mobile Ads' MobileAds (not served): a sets the request configuration (kept).
package com.google.android.gms.ads;

public final class MobileAds {
    public static volatile Object configuration;

    public static void a(Object requestConfiguration) {
        configuration = requestConfiguration;
    }
}
