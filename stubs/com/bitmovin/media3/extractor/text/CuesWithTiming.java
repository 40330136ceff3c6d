// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.text;

import com.bitmovin.media3.common.text.Cue;
import java.util.List;

/** a = cues, b = startTimeUs, c = durationUs. */
public final class CuesWithTiming {
    public final List<Cue> a, cues;
    public final long b, startTimeUs, c, durationUs, endTimeUs;
    public CuesWithTiming(List<Cue> cues, long startTimeUs, long durationUs) {
        this.a = this.cues = cues; this.b = this.startTimeUs = startTimeUs; this.c = this.durationUs = durationUs;
        this.endTimeUs = durationUs == com.bitmovin.media3.common.C.TIME_UNSET ? com.bitmovin.media3.common.C.TIME_UNSET : startTimeUs + durationUs;
    }
}
