// Stand-in for com.bitmovin.media3.extractor.text.CuesWithTiming (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.text;

import com.bitmovin.media3.common.text.Cue;
import java.util.List;

public class CuesWithTiming {
    public final List<Cue> cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public CuesWithTiming(List<Cue> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = startTimeUs + durationUs;
    }
}
