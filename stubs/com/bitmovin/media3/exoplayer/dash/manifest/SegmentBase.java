// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash.manifest;

import java.util.List;

/** a = initialization, b = timescale, c = presentationTimeOffset. */
public abstract class SegmentBase {
    public final RangedUri a;
    public final long b, c;
    protected SegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset) { a = initialization; b = timescale; c = presentationTimeOffset; }

    public static class SingleSegmentBase extends SegmentBase {
        public final long d, e;
        public SingleSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset, long indexStart, long indexLength) { super(initialization, timescale, presentationTimeOffset); d = indexStart; e = indexLength; }
    }
    public abstract static class MultiSegmentBase extends SegmentBase {
        public final long d, e, g, h, i;
        public final List f;
        protected MultiSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List segmentTimeline, long availabilityTimeOffsetUs, long timeShiftBufferDepthUs, long periodStartUnixTimeUs) {
            super(initialization, timescale, presentationTimeOffset); d = startNumber; e = duration; f = segmentTimeline; g = availabilityTimeOffsetUs; h = timeShiftBufferDepthUs; i = periodStartUnixTimeUs;
        }
    }
    public static class SegmentList extends MultiSegmentBase {
        public final List j;
        public SegmentList(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List segmentTimeline, long availabilityTimeOffsetUs, List mediaSegments, long timeShiftBufferDepthUs, long periodStartUnixTimeUs) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline, availabilityTimeOffsetUs, timeShiftBufferDepthUs, periodStartUnixTimeUs); j = mediaSegments;
        }
    }
    public static class SegmentTemplate extends MultiSegmentBase {
        public final UrlTemplate j, k;
        public final long l;
        public SegmentTemplate(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, long duration, List segmentTimeline, long availabilityTimeOffsetUs, UrlTemplate initializationTemplate, UrlTemplate mediaTemplate, long timeShiftBufferDepthUs, long periodStartUnixTimeUs) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline, availabilityTimeOffsetUs, timeShiftBufferDepthUs, periodStartUnixTimeUs); j = initializationTemplate; k = mediaTemplate; l = endNumber;
        }
    }
}
