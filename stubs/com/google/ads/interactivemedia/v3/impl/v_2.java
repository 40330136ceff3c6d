// Stand-in for the IMA SDK internals: the stream display container (its player) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

public class v_2 {
    public Object f;
}
