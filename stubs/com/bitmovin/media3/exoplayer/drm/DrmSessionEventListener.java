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
        public final java.util.List<DrmSessionEventListener> listeners;
        public EventDispatcher(int windowIndex, MediaSource.MediaPeriodId id) { this(windowIndex, id, java.util.Collections.emptyList()); }
        public EventDispatcher(int windowIndex, MediaSource.MediaPeriodId id, java.util.List<DrmSessionEventListener> listeners) { a = windowIndex; b = id; this.listeners = listeners; }
        /** drmSessionManagerError: each listener of the source hears it. */
        public void drmSessionManagerError(Exception error) { for (DrmSessionEventListener l : listeners) l.k(a, b, error); }
    }
}
