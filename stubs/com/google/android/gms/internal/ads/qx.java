// Stand-in for the Google Mobile Ads SDK internals: an ad request tracker under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class qx implements gn_2 {
    /** Set by t1 when the ad is shown in an overlay. */
    public boolean inOverlay;

    public void t1(boolean inOverlay) {
        this.inOverlay = inOverlay;
    }

    @Override
    public void b(String name, Map request) {
    }
}
