// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.trackselection;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.source.chunk.MediaChunkIterator;
import com.bitmovin.media3.exoplayer.upstream.BandwidthMeter;
import java.util.List;

/** A selection of tracks of one group: j = getTrackGroup, o = getSelectedFormat, b = getSelectedIndex, p = getSelectionReason, k = updateSelectedTrack. */
public interface ExoTrackSelection {
    TrackGroup j();
    Format o();
    int b();
    int p();
    Object getSelectionData();
    default void updateSelectedTrack(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] iterators) {}
    default void k(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] iterators) { updateSelectedTrack(positionUs, bufferedDurationUs, availableDurationUs, queue, iterators); }

    interface Factory {
        /** createTrackSelections for one group's tracks. */
        ExoTrackSelection c(TrackGroup group, int[] tracks, int type, BandwidthMeter bandwidthMeter);
    }
}
