/*
 * A segment template that also exposes, through DurationProvider, its j7 constructor argument.
 * BitmovinDashManifestParser.buildSegmentTemplate forwards its own j7, while its last two
 * arguments reach the superclass only after Util.Y.
 */
package com.bitmovin.player.core.dash2;

import com.bitmovin.media3.exoplayer.dash.manifest.RangedUri;
import com.bitmovin.media3.exoplayer.dash.manifest.SegmentBase;
import com.bitmovin.media3.exoplayer.dash.manifest.UrlTemplate;

import java.util.List;

public class DashSegmentTemplate extends SegmentBase.SegmentTemplate implements DurationProvider {
    public final long durationUs;

    public DashSegmentTemplate(RangedUri rangedUri, long j2, long j3, long j4, long j5, long j6, List list, long j7, UrlTemplate urlTemplate, UrlTemplate urlTemplate2, long j8, long j9) {
        super(rangedUri, j2, j3, j4, j5, j6, list, j7, urlTemplate, urlTemplate2, j8, j9);
        this.durationUs = j7;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
