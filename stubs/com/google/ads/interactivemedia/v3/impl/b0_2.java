// Stand-in for the IMA SDK internals: the ad display container (its ad player) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

public class b0_2 {
    public Object f;
}
