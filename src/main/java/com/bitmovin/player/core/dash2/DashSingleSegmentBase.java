/*
 * A single segment base whose DurationProvider value is the extra j6 argument.
 * BitmovinDashManifestParser fills that argument with its tracker's current availability time
 * offset, not with a value read from the segment.
 */
package com.bitmovin.player.core.dash2;

import com.bitmovin.media3.exoplayer.dash.manifest.RangedUri;
import com.bitmovin.media3.exoplayer.dash.manifest.SegmentBase;

public class DashSingleSegmentBase extends SegmentBase.SingleSegmentBase implements DurationProvider {
    public final long durationUs;

    public DashSingleSegmentBase(RangedUri rangedUri, long j2, long j3, long j4, long j5, long j6) {
        super(rangedUri, j2, j3, j4, j5);
        this.durationUs = j6;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
