// Stand-in for the media engine's DASH manifest model (com.bitmovin.media3, a fork of androidx.media3; not served): only the members the player uses.
package com.bitmovin.media3.exoplayer.dash.manifest;

import java.util.List;

/** a = id, b = track type (C.TRACK_TYPE_*), c = representations, d = accessibility, e = essential, f = supplemental properties. */
public class AdaptationSet {
    public final long a;
    public final int b;
    public final List<Representation> c;
    public final List d;
    public final List e;
    public final List f;

    public AdaptationSet(long id, int type, List<Representation> representations, List accessibilityDescriptors,
            List essentialProperties, List supplementalProperties) {
        this.a = id;
        this.b = type;
        this.c = representations;
        this.d = accessibilityDescriptors;
        this.e = essentialProperties;
        this.f = supplementalProperties;
    }
}
