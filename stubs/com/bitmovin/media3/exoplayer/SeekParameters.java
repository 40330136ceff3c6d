// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer;

/** c = EXACT, d = CLOSEST_SYNC, e = PREVIOUS_SYNC, f = NEXT_SYNC. */
public final class SeekParameters {
    public static final SeekParameters c = new SeekParameters(0, 0), EXACT = c;
    public static final SeekParameters d = new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE), CLOSEST_SYNC = d;
    public static final SeekParameters e = new SeekParameters(Long.MAX_VALUE, 0), PREVIOUS_SYNC = e;
    public static final SeekParameters f = new SeekParameters(0, Long.MAX_VALUE), NEXT_SYNC = f;
    public static final SeekParameters DEFAULT = c;
    public final long a, b, toleranceBeforeUs, toleranceAfterUs;
    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) { this.a = this.toleranceBeforeUs = toleranceBeforeUs; this.b = this.toleranceAfterUs = toleranceAfterUs; }
}
