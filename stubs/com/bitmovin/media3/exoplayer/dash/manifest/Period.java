// Stand-in for the media engine's DASH manifest model (com.bitmovin.media3, a fork of androidx.media3; not served): only the members the player uses.
package com.bitmovin.media3.exoplayer.dash.manifest;

import java.util.List;

/** a = id, b = startMs, c = adaptationSets, d = eventStreams. */
public class Period {
    public final String a;
    public final long b;
    public final List<AdaptationSet> c;
    public final long startMs;
    public final List<EventStream> d, eventStreams;

    public Period(String id, long startMs, List<AdaptationSet> adaptationSets) {
        this.a = id;
        this.b = startMs;
        this.c = adaptationSets;
        this.startMs = startMs;
        this.d = this.eventStreams = java.util.Collections.emptyList();
    }

    public Period(String id, long startMs, List<AdaptationSet> adaptationSets, List<EventStream> eventStreams) {
        this.a = id;
        this.b = this.startMs = startMs;
        this.c = adaptationSets;
        this.d = this.eventStreams = eventStreams;
    }
}
