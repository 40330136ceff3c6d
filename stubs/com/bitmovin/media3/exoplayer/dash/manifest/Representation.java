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
    }
}
