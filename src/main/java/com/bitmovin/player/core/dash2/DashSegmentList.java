/*
 * A segment list that also exposes, through DurationProvider, its j6 constructor argument, which
 * BitmovinDashManifestParser.buildSegmentList forwards unchanged from its own j6.
 */
package com.bitmovin.player.core.dash2;

import com.bitmovin.media3.exoplayer.dash.manifest.RangedUri;
import com.bitmovin.media3.exoplayer.dash.manifest.SegmentBase;

import java.util.List;

public class DashSegmentList extends SegmentBase.SegmentList implements DurationProvider {
    public final long durationUs;

    public DashSegmentList(RangedUri rangedUri, long j2, long j3, long j4, long j5, List list, long j6, List list2, long j7, long j8) {
        super(rangedUri, j2, j3, j4, j5, list, j6, list2, j7, j8);
        this.durationUs = j6;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
