// Stand-in for the Google Mobile Ads SDK internals: the AdMob adapter class (type only) under the name the code calls (not served): only the members the code calls.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
