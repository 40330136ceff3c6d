// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.Format;

/** a = dataType, b = trackType, c = trackFormat, d = trackSelectionReason, e = trackSelectionData, f = mediaStartTimeMs, g = mediaEndTimeMs. */
public final class MediaLoadData {
    public final int a, b, d;
    public final Format c;
    public final Object e;
    public final long f, g;
    public MediaLoadData(int dataType, int trackType, Format trackFormat, int reason, Object data, long start, long end) { a = dataType; b = trackType; c = trackFormat; d = reason; e = data; f = start; g = end; }
}
