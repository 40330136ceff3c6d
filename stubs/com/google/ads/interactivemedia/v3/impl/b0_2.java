// Stand-in for the IMA SDK internals: the ad display container (UI container a, its video ad player f) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

public class b0_2 extends d implements xa.a_2 {
    public Object f;

    public b0_2() {
    }

    public b0_2(android.view.ViewGroup container, Object player) {
        this.a = container;
        this.f = player;
    }
}
