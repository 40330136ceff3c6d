// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash.manifest;

import com.bitmovin.media3.common.Format;
import java.util.List;

/** a = revisionId, b = format, c = baseUrls, d = presentationTimeOffsetUs, e = inbandEventStreams, f = essentialProperties, g = supplementalProperties, h = initialization uri. */
public abstract class Representation {
    public final long a, d;
    public final Format b;
    public final List<BaseUrl> c;
    public final List e, f, g;
    public final RangedUri h;
    public final SegmentBase segmentBase;
    protected Representation(long revisionId, Format format, List<BaseUrl> baseUrls, SegmentBase segmentBase, List inbandEventStreams, List essentialProperties, List supplementalProperties) {
        a = revisionId; b = format; c = baseUrls; this.segmentBase = segmentBase; e = inbandEventStreams; f = essentialProperties; g = supplementalProperties;
        h = segmentBase == null ? null : segmentBase.a; d = segmentBase == null ? 0 : segmentBase.c;
    }
    /** getCacheKey */
    public abstract String k();

    public static class SingleSegmentRepresentation extends Representation {
        public final String i;
        public final long j;
        public SingleSegmentRepresentation(long revisionId, Format format, List<BaseUrl> baseUrls, SegmentBase.SingleSegmentBase segmentBase, List inbandEventStreams, List essentialProperties, List supplementalProperties, String cacheKey, long contentLength) {
            super(revisionId, format, baseUrls, segmentBase, inbandEventStreams, essentialProperties, supplementalProperties); i = cacheKey; j = contentLength;
        }
        @Override public String k() { return i; }
    }
    public static class MultiSegmentRepresentation extends Representation {
        public MultiSegmentRepresentation(long revisionId, Format format, List<BaseUrl> baseUrls, SegmentBase.MultiSegmentBase segmentBase, List inbandEventStreams, List essentialProperties, List supplementalProperties) {
            super(revisionId, format, baseUrls, segmentBase, inbandEventStreams, essentialProperties, supplementalProperties);
        }
        private SegmentBase.MultiSegmentBase base() { return (SegmentBase.MultiSegmentBase) segmentBase; }
        @Override public String k() { return null; }
        /** getSegmentDurationUs */
        public long a(long segmentNum, long periodDurationUs) { SegmentBase.MultiSegmentBase s = base(); return s.b == 0 ? 0 : s.e * 1_000_000 / s.b; }
        /** getSegmentTimeUs */
        public long b(long segmentNum) { SegmentBase.MultiSegmentBase s = base(); return (segmentNum - s.d) * a(segmentNum, 0); }
        /** getSegmentUrl */
        public RangedUri e(long segmentNum) {
            SegmentBase.MultiSegmentBase s = base();
            if (s instanceof SegmentBase.SegmentTemplate && ((SegmentBase.SegmentTemplate) s).k != null) {
                return new RangedUri(((SegmentBase.SegmentTemplate) s).k.buildUri(b.id, segmentNum, b.bitrate, (segmentNum - s.d) * s.e), 0, -1);
            }
            if (s instanceof SegmentBase.SegmentList) { List l = ((SegmentBase.SegmentList) s).j; return (RangedUri) l.get((int) (segmentNum - s.d)); }
            return null;
        }
    }
}
