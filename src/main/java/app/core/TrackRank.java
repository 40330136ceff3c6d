/*
 * Orders tracks by two flags: first the result of DefaultTrackSelector.u for i, then the lowest
 * bit of format.Z. Both are combined through the comparison chain started from
 * GetConfigUseCase.START.
 */
package app.core;

import app.order.GetConfigUseCase;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class TrackRank implements Comparable {
    public final boolean isFormatSpatialized;
    public final boolean isSelectedTrack;

    public TrackRank(int i, Format format) {
        // Only bit 0 is tested; Z of 3 sets the flag, while Z of 2 does not.
        this.isFormatSpatialized = (format.Z & 1) != 0;
        this.isSelectedTrack = DefaultTrackSelector.u(i, false);
    }

    @Override
    public final int compareTo(Object obj) {
        TrackRank trackRank = (TrackRank) obj;
        return GetConfigUseCase.START.compareBoolean(this.isSelectedTrack, trackRank.isSelectedTrack).compareBoolean(this.isFormatSpatialized, trackRank.isFormatSpatialized).result();
    }
}
