// Stand-in for the ads SDK's internal stream manager under the name the code calls (not served): only its list of JS bridges (e).
package com.bitmovin.player.reactnative;

import java.util.ArrayList;

public class IMAAdsWrapper {
    public final ArrayList<com.google.ads.interactivemedia.v3.impl.z_2> e = new ArrayList<>();
}
