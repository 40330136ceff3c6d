// Stand-in for the player's fork of androidx.media3 (not served): a DASH EventStream (only the members the code calls).
package com.bitmovin.media3.exoplayer.dash.manifest;

import com.bitmovin.media3.extractor.metadata.emsg.EventMessage;

/** The events of one EventStream element with their presentation times (microseconds from the period start). */
public final class EventStream {
    public final EventMessage[] events;
    public final long[] presentationTimesUs;
    public final String schemeIdUri;
    public final String value;
    public final long timescale;

    public EventStream(String schemeIdUri, String value, long timescale, long[] presentationTimesUs, EventMessage[] events) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.timescale = timescale;
        this.presentationTimesUs = presentationTimesUs;
        this.events = events;
    }
}
