// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

import com.bitmovin.media3.common.text.CueGroup;

/** The player contract. Short names are the fork's: A = isCommandAvailable, k = getCurrentTimeline, j = getCurrentTracks, D = getPlaybackState, N = getCurrentPeriodIndex, Y = getCurrentMediaItemIndex. */
public interface Player {
    int STATE_IDLE = 1, STATE_BUFFERING = 2, STATE_READY = 3, STATE_ENDED = 4;

    boolean A(int command);
    Timeline k();
    Tracks j();
    int D();
    int N();
    int Y();

    /** The long names the merged click class calls: the command check is A; the track selection stays as set. */
    default boolean isCommandAvailable(int command) { return A(command); }
    default TrackSelectionParameters getTrackSelectionParameters() { return TrackSelectionParameters.DEFAULT; }
    default void setTrackSelectionParameters(TrackSelectionParameters parameters) {}

    /** Player events; the fork's short names stand beside the long ones and both are called. */
    interface Listener {
        default void onTimelineChanged(Timeline timeline, int reason) {}
        default void X0(Timeline timeline, int reason) {}
        default void onMediaItemTransition(MediaItem mediaItem, int reason) {}
        default void a0(MediaItem mediaItem, int reason) {}
        default void onTracksChanged(Tracks tracks) {}
        default void I0(MediaMetadata mediaMetadata) {}
        default void onIsLoadingChanged(boolean isLoading) {}
        default void V(boolean isLoading) {}
        default void d0(int playbackState) {}
        default void N0(int playbackState, boolean playWhenReady) {}
        default void f1(int reason, boolean playWhenReady) {}
        default void b1(int reason) {}
        default void j0(boolean isPlaying) {}
        default void U(int repeatMode) {}
        default void j1(PlaybackException error) {}
        default void onPlayerError(PlaybackException error) {}
        default void G0(int reason) {}
        default void a1(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}
        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
        default void onVideoSizeChanged(VideoSize videoSize) {}
        default void t0() {}
        default void onCues(CueGroup cueGroup) {}
        default void onMetadata(Metadata metadata) {}
    }

    /** A position: x = windowUid, y = mediaItemIndex, X = mediaItem, Y = periodUid, Z = periodIndex, c0 = positionMs, d0 = contentPositionMs. */
    final class PositionInfo {
        public final Object x, windowUid, Y, periodUid;
        public final int y, mediaItemIndex, Z, periodIndex, adGroupIndex = -1, adIndexInAdGroup = -1;
        public final MediaItem X, mediaItem;
        public final long c0, positionMs, d0, contentPositionMs;
        public PositionInfo(Object windowUid, int mediaItemIndex, MediaItem mediaItem, Object periodUid, int periodIndex, long positionMs, long contentPositionMs) {
            this.x = this.windowUid = windowUid; this.y = this.mediaItemIndex = mediaItemIndex; this.X = this.mediaItem = mediaItem;
            this.Y = this.periodUid = periodUid; this.Z = this.periodIndex = periodIndex; this.c0 = this.positionMs = positionMs; this.d0 = this.contentPositionMs = contentPositionMs;
        }
    }
}
