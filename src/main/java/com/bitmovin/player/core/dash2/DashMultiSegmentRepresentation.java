/*
 * Adds no state to the media3 multi-segment representation. BitmovinDashManifestParser.c rebuilds
 * every multi-segment representation it gets as this type, which makes them distinguishable by
 * instanceof.
 */
package com.bitmovin.player.core.dash2;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;
import com.bitmovin.media3.exoplayer.dash.manifest.SegmentBase;

import java.util.List;

public class DashMultiSegmentRepresentation extends Representation.MultiSegmentRepresentation {
    /**
     * Passes zero and nulls for every field; it is protected, so only subclasses can call it.
     */
    protected DashMultiSegmentRepresentation() {
        super(0L, null, null, null, null, null, null);
    }

    public DashMultiSegmentRepresentation(long revisionId, Format format, List baseUrls, SegmentBase.MultiSegmentBase segmentBase, List inbandEventStreams, List essentialProperties, List supplementalProperties) {
        super(revisionId, format, baseUrls, segmentBase, inbandEventStreams, essentialProperties, supplementalProperties);
    }
}
