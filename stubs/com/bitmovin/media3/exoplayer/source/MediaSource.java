// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

import android.os.Handler;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.upstream.Allocator;

/** A source of media: r = releaseSource, l = enable, p = disable. */
public interface MediaSource {
    void prepareSource(MediaSourceCaller caller, TransferListener mediaTransferListener, PlayerId playerId);
    void r(MediaSourceCaller caller);
    void l(MediaSourceCaller caller);
    void p(MediaSourceCaller caller);
    MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs);
    void releasePeriod(MediaPeriod mediaPeriod);
    MediaItem getMediaItem();
    void maybeThrowSourceInfoRefreshError() throws java.io.IOException;
    void addEventListener(Handler handler, MediaSourceEventListener eventListener);
    void removeEventListener(MediaSourceEventListener eventListener);
    void addDrmEventListener(Handler handler, DrmSessionEventListener eventListener);
    void removeDrmEventListener(DrmSessionEventListener eventListener);

    /** Builds media sources of one kind: d = createMediaSource, e = setDrmSessionManagerProvider. */
    interface Factory {
        MediaSource d(MediaItem mediaItem);
        Factory e(com.bitmovin.media3.exoplayer.drm.DrmSessionManagerProvider drmSessionManagerProvider);
    }

    interface MediaSourceCaller {
        void onSourceInfoRefreshed(MediaSource source, Timeline timeline);
    }

    /** a = periodUid, b = adGroupIndex, c = adIndexInAdGroup, d = windowSequenceNumber, e = nextAdGroupIndex. */
    final class MediaPeriodId {
        public final Object a, periodUid;
        public final int b, c, e;
        public final long d, windowSequenceNumber;
        public MediaPeriodId(Object periodUid) { this(periodUid, -1); }
        public MediaPeriodId(Object periodUid, long windowSequenceNumber) { this(periodUid, -1, -1, windowSequenceNumber, -1); }
        public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
            this.a = this.periodUid = periodUid; this.b = adGroupIndex; this.c = adIndexInAdGroup; this.d = this.windowSequenceNumber = windowSequenceNumber; this.e = nextAdGroupIndex;
        }
        /**
         * This stub always builds a new id, even when the uid is unchanged; the library returns
         * the same instance in that case. Equality is unaffected, but identity checks differ.
         */
        public MediaPeriodId a(Object newPeriodUid) { return new MediaPeriodId(newPeriodUid, b, c, d, e); }
        public boolean b() { return b != -1; }
        public boolean isAd() { return b(); }
        @Override public boolean equals(Object o) {
            if (!(o instanceof MediaPeriodId)) return false;
            MediaPeriodId m = (MediaPeriodId) o;
            return java.util.Objects.equals(periodUid, m.periodUid) && b == m.b && c == m.c && d == m.d && e == m.e;
        }
        @Override public int hashCode() { return java.util.Objects.hash(periodUid, b, c, d, e); }
    }
}
