package common;

import com.bitmovin.player.core.audio.tracks.MetadataHolder;

/**
 * A timed metadata cue kept by the cue point cache: its metadata and the time range it covers, from its start for
 * the duration its callers give (the date range, EMSG and SCTE updaters; CuePointCache, RangeFilter and
 * RangeStartComparator sort and select cues by startTime).
 */
public final class CueRange {
    public final MetadataHolder metadata;
    public final long startTime;
    public final long endTime;

    public CueRange(MetadataHolder metadata, long startTime, long duration) {
        this.metadata = metadata;
        this.startTime = startTime;
        this.endTime = startTime + duration;
    }
}
