// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

import com.bitmovin.media3.exoplayer.source.MediaSource;

public interface DrmSessionEventListener {
    /** onDrmSessionManagerError */
    default void k(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {}

    /** a = window index, b = media period id. */
    final class EventDispatcher {
        public final int a;
        public final MediaSource.MediaPeriodId b;
        public EventDispatcher(MediaSource.MediaPeriodId id) { this(0, id); }
        public EventDispatcher(int windowIndex, MediaSource.MediaPeriodId id) { a = windowIndex; b = id; }
    }
}
