// Stand-in for the IMA SDK internals: the audio ad display container (a view of its own as UI container, the ad player f) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

public class m0_2 extends b0_2 {
    public m0_2(android.content.Context context, Object player) {
        super(new android.widget.FrameLayout(context), player);
    }
}
