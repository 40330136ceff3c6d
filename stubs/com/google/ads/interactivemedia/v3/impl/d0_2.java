// Stand-in for the IMA SDK internals: an ad event (its type a, its ad b, or null, its ad data c) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.impl.data.zzc;
import imaevents.AdEventType;

public class d0_2 {
    public final AdEventType a;
    public final zzc b;
    /** The event's ad data (AdEvent.getAdData()): e.g. adBreakTime of an ad break ready; may be null. */
    public java.util.Map<String, String> c;

    public d0_2(AdEventType type) {
        this(type, null);
    }

    public d0_2(AdEventType type, zzc ad) {
        this.a = type;
        this.b = ad;
    }
}
