// Stand-in (type only) for the Facebook mediation adapter of Google Mobile Ads (not served): keys its network extras.
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
    public mediation.NativeListener mNativeListener;
}
