// Stand-in for the media engine's DASH manifest model (com.bitmovin.media3, a fork of androidx.media3; not served): only the members the player uses.
package com.bitmovin.media3.exoplayer.dash.manifest;

import java.util.List;

/** a = id, b = startMs, c = adaptationSets. */
public class Period {
    public final String a;
    public final long b;
    public final List<AdaptationSet> c;

    public Period(String id, long startMs, List<AdaptationSet> adaptationSets) {
        this.a = id;
        this.b = startMs;
        this.c = adaptationSets;
    }
}
