// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.analytics;

import com.bitmovin.media3.common.PlaybackException;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.exoplayer.source.MediaLoadData;
import com.bitmovin.media3.exoplayer.source.MediaSource;

/** Analytics events; every method has an empty default. The fork's short names are kept. */
public interface AnalyticsListener {
    default void F(EventTime e, boolean v) {}
    default void h(EventTime e, boolean v) {}
    default void Q(EventTime e, boolean v) {}
    default void f(EventTime e, boolean v) {}
    default void M(EventTime e, int v) {}
    default void Z(EventTime e, int v, long ms) {}
    default void K(EventTime e) {}
    default void H(EventTime e) {}
    default void c(EventTime e) {}
    default void k(EventTime e) {}
    default void B(int v, EventTime e, boolean b) {}
    default void U(EventTime e, MediaLoadData d) {}
    default void q(EventTime e, MediaLoadData d) {}
    default void T(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, EventTime e) {}
    default void L(EventTime e, PlaybackException error) {}
    default void i(EventTime e, Tracks tracks) {}
    /** onTracksChanged (the long name; hands on to the short one) */
    default void onTracksChanged(EventTime e, Tracks tracks) { i(e, tracks); }
    default void onDroppedVideoFrames(EventTime e, int droppedFrames, long elapsedMs) {}
    default void onVideoSizeChanged(EventTime e, VideoSize videoSize) {}
    /** onVideoInputFormatChanged / onAudioInputFormatChanged (the fork's short names) */
    default void C(EventTime e, com.bitmovin.media3.common.Format format) {}
    default void X(EventTime e, com.bitmovin.media3.common.Format format) {}

    /** a = realtimeMs, b = timeline, c = windowIndex, d = mediaPeriodId, e = eventPlaybackPositionMs, f = currentTimeline, g = currentWindowIndex, h = currentMediaPeriodId, i = currentPlaybackPositionMs, j = totalBufferedDurationMs. */
    final class EventTime {
        public final long a, e, i, j;
        public final Timeline b, f;
        public final int c, g;
        public final MediaSource.MediaPeriodId d, h;
        public EventTime(long realtimeMs, Timeline timeline, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long eventPlaybackPositionMs, Timeline currentTimeline, int currentWindowIndex, MediaSource.MediaPeriodId currentMediaPeriodId, long currentPlaybackPositionMs, long totalBufferedDurationMs) {
            a = realtimeMs; b = timeline; c = windowIndex; d = mediaPeriodId; e = eventPlaybackPositionMs; f = currentTimeline; g = currentWindowIndex; h = currentMediaPeriodId; i = currentPlaybackPositionMs; j = totalBufferedDurationMs;
        }
    }
    default void onMetadata(EventTime e, com.bitmovin.media3.common.Metadata metadata) {}
    default void onPlaybackParametersChanged(EventTime e, com.bitmovin.media3.common.PlaybackParameters parameters) {}
    default void onAudioAttributesChanged(EventTime e, com.bitmovin.media3.common.AudioAttributes attributes) {}
    default void onEvents(Player player, Events events) {}
    /** The events of one iteration and their event times by event. */
    final class Events {
        public final com.bitmovin.media3.common.FlagSet flags;
        public final android.util.SparseArray<EventTime> eventTimes;
        public Events(com.bitmovin.media3.common.FlagSet flags, android.util.SparseArray<EventTime> eventTimes) { this.flags = flags; this.eventTimes = eventTimes; }
    }
}
