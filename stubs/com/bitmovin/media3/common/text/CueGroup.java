// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common.text;

import java.util.List;

/** x = cues, y = presentationTimeUs. */
public final class CueGroup {
    public final List<Cue> x, cues;
    public final long y, presentationTimeUs;
    public CueGroup(List<Cue> cues, long presentationTimeUs) { this.x = this.cues = cues; this.y = this.presentationTimeUs = presentationTimeUs; }
}
