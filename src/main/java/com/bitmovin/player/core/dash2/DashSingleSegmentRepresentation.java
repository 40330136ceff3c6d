/*
 * Adds no state to the media3 single-segment representation. BitmovinDashManifestParser.c rebuilds
 * single-segment representations as this type, using the segment base from the parsed
 * representation info.
 */
package com.bitmovin.player.core.dash2;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;
import com.bitmovin.media3.exoplayer.dash.manifest.SegmentBase;

import java.util.List;

public class DashSingleSegmentRepresentation extends Representation.SingleSegmentRepresentation {
    /**
     * Fills every field with zero or null; it is protected, so only subclasses can use it.
     */
    protected DashSingleSegmentRepresentation() {
        super(0L, null, null, null, null, null, null, null, 0L);
    }

    public DashSingleSegmentRepresentation(long revisionId, Format format, List baseUrls, SegmentBase.SingleSegmentBase segmentBase, List inbandEventStreams, List essentialProperties, List supplementalProperties, String cacheKey, long contentLength) {
        super(revisionId, format, baseUrls, segmentBase, inbandEventStreams, essentialProperties, supplementalProperties, cacheKey, contentLength);
    }
}
