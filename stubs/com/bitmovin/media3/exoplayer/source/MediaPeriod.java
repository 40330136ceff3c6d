// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;

/** A period: r = prepare, s = getTrackGroups, m = selectTracks, g = seekToUs, j = readDiscontinuity, l = maybeThrowPrepareError, d = getAdjustedSeekPositionUs, e = ..., v = discardBuffer. */
public interface MediaPeriod extends SequenceableLoader {
    void r(Callback callback, long positionUs);
    TrackGroupArray s();
    default TrackGroupArray getTrackGroups() { return s(); }
    long m(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);
    long g(long positionUs);
    long j();
    void l() throws java.io.IOException;
    long d(long positionUs, SeekParameters seekParameters);
    long e();
    void v(long positionUs, boolean toKeyframe);

    interface Callback extends SequenceableLoader.Callback<MediaPeriod> {
        /** onPrepared */
        void k(MediaPeriod mediaPeriod);
        default void onPrepared(MediaPeriod mediaPeriod) { k(mediaPeriod); }
    }
}
