// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash.manifest;

import java.util.Collections;
import java.util.List;

/** a = id, b = startMs, c = adaptationSets, d = eventStreams. */
public final class Period {
    public final String a;
    public final long b;
    public final List<AdaptationSet> c;
    public final List d;
    public Period(String id, long startMs, List<AdaptationSet> adaptationSets) { this(id, startMs, adaptationSets, Collections.emptyList()); }
    public Period(String id, long startMs, List<AdaptationSet> adaptationSets, List eventStreams) { a = id; b = startMs; c = adaptationSets; d = eventStreams; }
}
