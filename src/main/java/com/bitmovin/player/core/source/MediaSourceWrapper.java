/*
 * Wraps another MediaSource so that the periods it hands out come from a PeriodRegistry cache, and
 * so that a SourceEventListener hears when the source is prepared and removed. Most methods pass
 * straight through to the wrapped source. createPeriod and releasePeriod go through the registry
 * under its lock. prepareSource stores an InternalCaller, and r must later hand that same caller
 * to the wrapped source.
 */
package com.bitmovin.player.core.source;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.player.core.http.DelegatingAllocator;

import callers.InternalCaller;

/**
 * A wrapper around a [MediaSource] that allows to intercept and manipulate the source's behavior.
 * All calls to [MediaSource] methods are delegated to the wrapped source by default.
 */
public final class MediaSourceWrapper implements MediaSource {

    /**
     * Set by prepareSource; r throws if this field is read before that has happened.
     */
    public InternalCaller internalCaller;
    public final MediaSource mediaSource;
    public final SourceEventListener mediaSourceListener;
    public final PeriodRegistry periodRegistry;

    public MediaSourceWrapper(MediaSource mediaSource, PeriodRegistry periodRegistry, SourceEventListener sourceStateAggregator) {
        this.mediaSource = mediaSource;
        this.periodRegistry = periodRegistry;
        this.mediaSourceListener = sourceStateAggregator;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() throws java.io.IOException {
        mediaSource.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public final MediaItem getMediaItem() {
        return mediaSource.getMediaItem();
    }

    /**
     * Runs under the registry's lock, so a release cannot interleave with createPeriod. The
     * release goes to the registry's own source, not to the mediaSource field.
     */
    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        Intrinsics.checkNotNullParameter(mediaPeriod, "mediaPeriod");
        PeriodRegistry periodRegistry = this.periodRegistry;
        synchronized (periodRegistry) {
            MediaSource mediaSource = periodRegistry.mediaSource;
            // Release the period the wrapper was created around, not the wrapper itself.
            MediaPeriod periodToRelease = mediaPeriod;
            if (mediaPeriod instanceof MediaPeriodWrapper) {
                periodToRelease = ((MediaPeriodWrapper) mediaPeriod).unwrap();
            }
            mediaSource.releasePeriod(periodToRelease);
            // Dropping the cache entry means a later createPeriod with the same uid builds a new
            // period rather than returning the released one.
            if (mediaPeriod instanceof WrappedMediaPeriod) {
                periodRegistry.periodsById.remove(((WrappedMediaPeriod) mediaPeriod).periodId.periodUid);
            }
        }
    }

    /**
     * prepareSource must have run first. The stored InternalCaller, not the caller argument, goes
     * to the wrapped source, matching what prepareSource gave it. The listener hears of the
     * removal only after the wrapped source has been called.
     */
    @Override
    public final void r(MediaSource.MediaSourceCaller caller) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        InternalCaller internalCaller = this.internalCaller;
        if (internalCaller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("internalCaller");
            throw null;
        }
        mediaSource.r(internalCaller);
        mediaSourceListener.onSourceRemoved(this);
    }

    /**
     * Reuses the cached period for a known uid, and the allocator and start position of each call
     * overwrite what the cached period held. For example, two calls for uid u at positions 0 and
     * 5000000 return one instance with startPositionUs 5000000.
     */
    @Override
    public final MediaPeriod createPeriod(MediaSource.MediaPeriodId mediaPeriodId, Allocator mediaAllocator, long startPositionUs) {
        Intrinsics.checkNotNullParameter(mediaAllocator, "allocator");
        PeriodRegistry periodRegistry = this.periodRegistry;
        WrappedMediaPeriod wrappedMediaPeriod;
        synchronized (periodRegistry) {
            Object periodUid = mediaPeriodId.periodUid;
            Intrinsics.checkNotNullExpressionValue(periodUid, "periodUid");
            wrappedMediaPeriod = periodRegistry.getOrCreatePeriod(periodUid);
            // getOrCreatePeriod is itself synchronized on the registry, so holding the lock here
            // extends it over these two field writes.
            DelegatingAllocator delegatingAllocator = wrappedMediaPeriod.periodRegistry;
            delegatingAllocator.allocator = mediaAllocator;
            wrappedMediaPeriod.startPositionUs = startPositionUs;
        }
        // Returns the instance updated above under the registry lock.
        return wrappedMediaPeriod;
    }

    @Override
    public final void addDrmEventListener(Handler handler, DrmSessionEventListener drmEventListener) {
        Intrinsics.checkNotNullParameter(handler, "p0");
        this.mediaSource.addDrmEventListener(handler, drmEventListener);
    }

    @Override
    public final void removeDrmEventListener(DrmSessionEventListener drmEventListener) {
        Intrinsics.checkNotNullParameter(drmEventListener, "p0");
        this.mediaSource.removeDrmEventListener(drmEventListener);
    }

    /**
     * The caller is wrapped before the wrapped source is prepared, so the source is handed the
     * InternalCaller from the start. The listener's onSourceAdded runs only after prepareSource
     * has returned.
     */
    @Override
    public final void prepareSource(MediaSource.MediaSourceCaller mediaSourceCaller, TransferListener mediaTransferListener, PlayerId mediaPlayerId) {
        Intrinsics.checkNotNullParameter(mediaSourceCaller, "caller");
        Intrinsics.checkNotNullParameter(mediaPlayerId, "playerId");
        InternalCaller caller = new InternalCaller(this, mediaSourceCaller, 1);
        this.internalCaller = caller;
        mediaSource.prepareSource(caller, mediaTransferListener, mediaPlayerId);
        mediaSourceListener.onSourceAdded(this);
    }

    /**
     * Passes the caller through unchanged, unlike prepareSource and r.
     */
    @Override
    public final void l(MediaSource.MediaSourceCaller mediaSourceCaller) {
        Intrinsics.checkNotNullParameter(mediaSourceCaller, "p0");
        mediaSource.l(mediaSourceCaller);
    }

    @Override
    public final void p(MediaSource.MediaSourceCaller mediaSourceCaller) {
        Intrinsics.checkNotNullParameter(mediaSourceCaller, "p0");
        mediaSource.p(mediaSourceCaller);
    }

    @Override
    public final void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
        Intrinsics.checkNotNullParameter(handler, "p0");
        Intrinsics.checkNotNullParameter(eventListener, "p1");
        this.mediaSource.addEventListener(handler, eventListener);
    }

    @Override
    public final void removeEventListener(MediaSourceEventListener eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "p0");
        this.mediaSource.removeEventListener(eventListener);
    }
}
