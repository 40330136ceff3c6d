// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls.playlist;

import com.bitmovin.media3.common.C;
import java.util.Collections;
import java.util.List;

/** A media playlist: b = tags, p = hasProgramDateTime, e = startOffsetUs (or the hold back the fork keeps there), m = targetDurationUs, n = partTargetDurationUs, v = server control, w = SCTE tags. */
public class HlsMediaPlaylist {
    public final List<String> b;
    public final boolean p;
    public long e = C.TIME_UNSET, m = C.TIME_UNSET, n = C.TIME_UNSET;
    public ServerControl v = new ServerControl(C.TIME_UNSET, C.TIME_UNSET);
    public List<ScteTag> w = Collections.emptyList();
    /** The sum of the segment durations, and whether #EXT-X-ENDLIST closes the playlist. */
    public long durationUs;
    public boolean hasEndTag;
    /** The first #EXT-X-PROGRAM-DATE-TIME as µs since the epoch, less the segments before it (unset without one). */
    public long startTimeUs = C.TIME_UNSET;

    public HlsMediaPlaylist(List<String> tags, boolean hasProgramDateTime) {
        this.b = tags;
        this.p = hasProgramDateTime;
    }

    /** c = holdBackUs, d = partHoldBackUs. */
    public static final class ServerControl {
        public final long c, d;
        public ServerControl(long holdBackUs, long partHoldBackUs) { c = holdBackUs; d = partHoldBackUs; }
    }
}
