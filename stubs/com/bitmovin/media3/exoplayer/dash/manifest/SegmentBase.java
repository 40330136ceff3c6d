// Stand-in for the media engine's DASH manifest model (com.bitmovin.media3, a fork of androidx.media3; not served): only the members the player uses.
package com.bitmovin.media3.exoplayer.dash.manifest;

import java.util.List;

/** a = initialization, b = timescale, c = presentationTimeOffset. */
public abstract class SegmentBase {
    public final RangedUri a;
    public final long b;
    public final long c;

    public SegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset) {
        this.a = initialization;
        this.b = timescale;
        this.c = presentationTimeOffset;
    }

    /** One S element of a SegmentTimeline: start time and duration in timescale units. */
    public static final class SegmentTimelineElement {
        public final long a;
        public final long b;

        public SegmentTimelineElement(long startTime, long duration) {
            this.a = startTime;
            this.b = duration;
        }
    }

    /** d = indexStart, e = indexLength. */
    public static class SingleSegmentBase extends SegmentBase {
        public final long d;
        public final long e;

        public SingleSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset, long indexStart, long indexLength) {
            super(initialization, timescale, presentationTimeOffset);
            this.d = indexStart;
            this.e = indexLength;
        }

        public SingleSegmentBase() { this(null, 1, 0, 0, 0); }
    }

    /** d = startNumber, e = duration, f = timeline, g = availabilityTimeOffsetUs, h = timeShiftBufferDepthUs, i = periodStartUnixTimeUs. */
    public static abstract class MultiSegmentBase extends SegmentBase {
        public final long d;
        public final long e;
        public final List<SegmentTimelineElement> f;
        public final long g;
        public final long h;
        public final long i;

        public MultiSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long duration,
                List<SegmentTimelineElement> timeline, long availabilityTimeOffsetUs, long timeShiftBufferDepthUs, long periodStartUnixTimeUs) {
            super(initialization, timescale, presentationTimeOffset);
            this.d = startNumber;
            this.e = duration;
            this.f = timeline;
            this.g = availabilityTimeOffsetUs;
            this.h = timeShiftBufferDepthUs;
            this.i = periodStartUnixTimeUs;
        }
    }

    /** j = the media segments. */
    public static class SegmentList extends MultiSegmentBase {
        public final List<RangedUri> j;

        public SegmentList(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long duration,
                List<SegmentTimelineElement> timeline, long availabilityTimeOffsetUs, List<RangedUri> mediaSegments,
                long timeShiftBufferDepthUs, long periodStartUnixTimeUs) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration, timeline, availabilityTimeOffsetUs,
                    timeShiftBufferDepthUs, periodStartUnixTimeUs);
            this.j = mediaSegments;
        }
    }

    /** j = initializationTemplate, k = mediaTemplate, l = endNumber. */
    public static class SegmentTemplate extends MultiSegmentBase {
        public final UrlTemplate j;
        public final UrlTemplate k;
        public final long l;

        public SegmentTemplate(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber,
                long duration, List<SegmentTimelineElement> timeline, long availabilityTimeOffsetUs, UrlTemplate initializationTemplate,
                UrlTemplate mediaTemplate, long timeShiftBufferDepthUs, long periodStartUnixTimeUs) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration, timeline, availabilityTimeOffsetUs,
                    timeShiftBufferDepthUs, periodStartUnixTimeUs);
            this.j = initializationTemplate;
            this.k = mediaTemplate;
            // endNumber is only stored, while media3 uses it to cap the segment count.
            this.l = endNumber;
        }
    }
}
