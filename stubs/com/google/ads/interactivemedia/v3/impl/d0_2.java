// Stand-in for the IMA SDK internals: an ad event (its type a, its ad b, or null) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.impl.data.zzc;
import imaevents.AdEventType;

public class d0_2 {
    public final AdEventType a;
    public final zzc b;

    public d0_2(AdEventType type) {
        this(type, null);
    }

    public d0_2(AdEventType type, zzc ad) {
        this.a = type;
        this.b = ad;
    }
}
