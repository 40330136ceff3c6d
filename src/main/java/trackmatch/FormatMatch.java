package trackmatch;

import com.bitmovin.media3.common.TrackGroup;

/**
 * A track found by format id: its group and its index in the group (TrackSelectionUtilKt.findFormatMatch;
 * TrackParametersBuilder turns it into a track selection override).
 */
public final class FormatMatch {
    public final TrackGroup trackGroup;
    public final int trackIndex;

    public FormatMatch(TrackGroup trackGroup, int trackIndex) {
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
    }

    public TrackGroup getTrackGroup() {
        return trackGroup;
    }

    public int getTrackIndex() {
        return trackIndex;
    }
}
