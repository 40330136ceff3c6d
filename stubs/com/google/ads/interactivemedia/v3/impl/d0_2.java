// Stand-in for the IMA SDK internals: an ad event (its type a) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

public class d0_2 {
    public final Object a;

    public d0_2(Object type) {
        this.a = type;
    }
}
