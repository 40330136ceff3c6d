// Stand-in for the media engine's DASH manifest model (com.bitmovin.media3, a fork of androidx.media3; not served): only the members the player uses.
package com.bitmovin.media3.exoplayer.dash.manifest;

import com.bitmovin.media3.common.Format;
import java.util.List;

/** a = revisionId, b = format, c = baseUrls, d = segmentBase, e = inbandEventStreams, f = essentialProperties, g = supplementalProperties, h = initializationUri. */
public abstract class Representation {
    public final long a;
    public final Format b;
    public final List<BaseUrl> c;
    public final SegmentBase d;
    public final List e;
    public final List f;
    public final List g;
    public final RangedUri h;

    private Representation(long revisionId, Format format, List<BaseUrl> baseUrls, SegmentBase segmentBase, List inbandEventStreams,
            List essentialProperties, List supplementalProperties) {
        this.a = revisionId;
        this.b = format;
        this.c = baseUrls;
        this.d = segmentBase;
        this.e = inbandEventStreams;
        this.f = essentialProperties;
        this.g = supplementalProperties;
        // Always takes the segment base's own initialization field, so for a SegmentTemplate the
        // initialization template j is ignored, unlike media3, which builds that URI from the
        // template for this representation.
        this.h = segmentBase != null ? segmentBase.a : null;
    }

    /** getCacheKey */
    public abstract String k();

    /** i = contentLength, h = cacheKey. */
    public static class SingleSegmentRepresentation extends Representation {
        public final long i;
        public final String h;

        public SingleSegmentRepresentation(long revisionId, Format format, List<BaseUrl> baseUrls, SegmentBase.SingleSegmentBase segmentBase,
                List inbandEventStreams, List essentialProperties, List supplementalProperties, String cacheKey, long contentLength) {
            super(revisionId, format, baseUrls, segmentBase, inbandEventStreams, essentialProperties, supplementalProperties);
            this.h = cacheKey;
            this.i = contentLength;
        }

        @Override
        public String k() { return h; }
    }

    public static class MultiSegmentRepresentation extends Representation {
        public MultiSegmentRepresentation(long revisionId, Format format, List<BaseUrl> baseUrls, SegmentBase.MultiSegmentBase segmentBase,
                List inbandEventStreams, List essentialProperties, List supplementalProperties) {
            super(revisionId, format, baseUrls, segmentBase, inbandEventStreams, essentialProperties, supplementalProperties);
        }

        @Override
        public String k() { return null; }

        // Segment index for a constant segment duration (no segment timeline): f = getSegmentNum(timeUs, periodDurationUs),
        // b = getTimeUs(segmentNum), a = getDurationUs(segmentNum, periodDurationUs), e = getSegmentUrl(segmentNum).
        private SegmentBase.MultiSegmentBase base() { return (SegmentBase.MultiSegmentBase) d; }

        /**
         * Here f, b and a ignore the timeline f, the presentation time offset c and
         * periodDurationUs, unlike media3, which reads times from the timeline when present,
         * subtracts the offset and shortens the last segment to the period end.
         */
        private long segmentDurationUs() { return base().e * 1_000_000L / base().b; }

        public long f(long timeUs, long periodDurationUs) { return base().d + Math.max(0L, timeUs) / segmentDurationUs(); }

        public long b(long segmentNum) { return (segmentNum - base().d) * segmentDurationUs(); }

        public long a(long segmentNum, long periodDurationUs) { return segmentDurationUs(); }

        public RangedUri e(long segmentNum) {
            if (d instanceof SegmentBase.SegmentList) {
                return ((SegmentBase.SegmentList) d).j.get((int) (segmentNum - base().d));
            }
            SegmentBase.SegmentTemplate template = (SegmentBase.SegmentTemplate) d;
            return new RangedUri(template.k.a(b.id, segmentNum, b.bitrate, b(segmentNum) * base().b / 1_000_000L), 0, -1);
        }
    }
}
