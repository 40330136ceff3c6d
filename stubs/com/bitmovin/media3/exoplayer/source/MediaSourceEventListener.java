// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

public interface MediaSourceEventListener {
    /** onDownstreamFormatChanged (m0). */
    default void m0(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {}
    /** onUpstreamDiscarded (k1). */
    default void k1(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {}
    /** a = window index, b = media period id. */
    final class EventDispatcher {
        public final int a;
        public final MediaSource.MediaPeriodId b;
        public EventDispatcher(MediaSource.MediaPeriodId id) { this(0, id); }
        public EventDispatcher(int windowIndex, MediaSource.MediaPeriodId id) { this.a = windowIndex; this.b = id; }
    }
}
