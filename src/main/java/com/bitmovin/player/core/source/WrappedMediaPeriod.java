/*
 * Wraps a MediaPeriod so that preparation can begin through startPreparing before r is called, and
 * so that hooks run around preparation, loading and track selection. Most methods forward straight
 * to wrappedPeriod. The wrapper is the inner period's callback: it runs a hook, then passes each
 * event on through callbackHolder. The fields isPreparing, isPrepared and pendingPositionUs are
 * guarded by lock.
 */
package com.bitmovin.player.core.source;

import ag.c1;

import com.bitmovin.media3.exoplayer.LoadingInfo;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.SampleStream;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.core.http.DelegatingAllocator;

import java.util.concurrent.locks.ReentrantLock;

import callbacks.OnItemActionListener;
import app.events2.TaskProvider;

public final class WrappedMediaPeriod implements MediaPeriod, MediaPeriod.Callback, MediaPeriodWrapper {
    public final CallbackForwarder callbackHolder = new CallbackForwarder(this);
    public boolean isPrepared;
    public boolean isPreparing;
    /**
     * Reentrant, so that if the inner period reports preparation synchronously inside
     * wrappedPeriod.r, k can take the lock on the same thread that startPreparing already holds.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final MediaSource.MediaPeriodId periodId;
    public final DelegatingAllocator periodRegistry;
    /**
     * Holds a position that r received while preparation was running. k applies it with g and
     * clears it, and a later r that arrives before k replaces it.
     */
    public Long pendingPositionUs;
    /** The start position MediaSourceWrapper.createPeriod records (the inner period was created at 0). */
    public long startPositionUs;
    /**
     * onBeforeLoad runs before each c event is forwarded, onPeriodPrepared receives wrappedPeriod
     * on k, and onTrackSelected receives the selections array after each m.
     */
    public final vo.a_2 onBeforeLoad;
    public final vo.l onPeriodPrepared;
    public final vo.l onTrackSelected;
    public final MediaPeriod wrappedPeriod;

    public WrappedMediaPeriod(MediaPeriod mediaPeriod, DelegatingAllocator delegatingAllocator, MediaSource.MediaPeriodId mediaPeriodId, OnItemActionListener onItemActionListener, TaskProvider taskProvider, OnItemActionListener onItemActionListener2) {
        this.wrappedPeriod = mediaPeriod;
        this.periodRegistry = delegatingAllocator;
        this.periodId = mediaPeriodId;
        this.onPeriodPrepared = onItemActionListener;
        this.onBeforeLoad = taskProvider;
        this.onTrackSelected = onItemActionListener2;
    }

    @Override
    public final long a() {
        return this.wrappedPeriod.a();
    }

    @Override
    public final void c(MediaPeriod mediaPeriod) {
        c1.u(mediaPeriod, "source");
        this.onBeforeLoad.invoke();
        this.callbackHolder.c(mediaPeriod);
    }

    @Override
    public final long d(long j, SeekParameters seekParameters) {
        c1.u(seekParameters, "p1");
        return this.wrappedPeriod.d(j, seekParameters);
    }

    @Override
    public final long e() {
        return this.wrappedPeriod.e();
    }

    @Override
    public final long g(long j) {
        return this.wrappedPeriod.g(j);
    }

    @Override
    public final boolean h() {
        return this.wrappedPeriod.h();
    }

    @Override
    public final long j() {
        return this.wrappedPeriod.j();
    }

    @Override
    public final void k(MediaPeriod mediaPeriod) {
        c1.u(mediaPeriod, "sourcePeriod");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The hook receives the inner period, not this wrapper, and runs before the outer
            // callback is told.
            this.onPeriodPrepared.invoke(this.wrappedPeriod);
            this.callbackHolder.k(mediaPeriod);
            // Applies a position that was requested while preparation was still running.
            Long l = this.pendingPositionUs;
            if (l != null) {
                g(l.longValue());
            }
            this.pendingPositionUs = null;
            this.isPrepared = true;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void l() throws java.io.IOException {
        this.wrappedPeriod.l();
    }

    @Override
    public final long m(ExoTrackSelection[] exoTrackSelectionArr, boolean[] zArr, SampleStream[] sampleStreamArr, boolean[] zArr2, long j) {
        c1.u(exoTrackSelectionArr, "selections");
        c1.u(zArr, "mayRetainStreamFlags");
        c1.u(sampleStreamArr, "streams");
        long m = this.wrappedPeriod.m(exoTrackSelectionArr, zArr, sampleStreamArr, zArr2, j);
        // The hook runs after the inner period has applied the selections and receives the same
        // array. The inner result is returned unchanged.
        this.onTrackSelected.invoke(exoTrackSelectionArr);
        return m;
    }

    @Override
    public final boolean q(LoadingInfo loadingInfo) {
        return this.wrappedPeriod.q(loadingInfo);
    }

    @Override
    public final void r(MediaPeriod.Callback callback, long j) {
        c1.u(callback, "callback");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Long l = null;
            // There are three cases. If already prepared, g seeks at once. If preparation has not
            // started, it begins at j. If preparation is still running, j is stored for k. For
            // example, startPreparing(0) followed by r(cb, 5000000) leaves pendingPositionUs at
            // 5000000, which k then passes to g.
            if (this.isPrepared) {
                g(j);
            } else if (!this.isPreparing) {
                startPreparing(j);
            } else {
                l = Long.valueOf(j);
            }
            // The value is cleared in the first two cases, so k replays no stale position.
            this.pendingPositionUs = l;
        } finally {
            reentrantLock.unlock();
        }
        // Replays the callbacks that arrived before this callback was attached.
        CallbackForwarder callbackForwarder = this.callbackHolder;
        callbackForwarder.callback = callback;
        if (callbackForwarder.prepared) {
            callback.k(callbackForwarder.mediaPeriod);
        }
        if (callbackForwarder.continueLoadingRequested) {
            callback.c(callbackForwarder.mediaPeriod);
        }
        callbackForwarder.forwardingEnabled = true;
    }

    @Override
    public final TrackGroupArray s() {
        return this.wrappedPeriod.s();
    }

    @Override
    public final long t() {
        return this.wrappedPeriod.t();
    }

    @Override
    public final void v(long j, boolean z) {
        this.wrappedPeriod.v(j, z);
    }

    @Override
    public final void x(long j) {
        this.wrappedPeriod.x(j);
    }

    @Override
    public final MediaPeriod unwrap() {
        MediaPeriod mediaPeriod = this.wrappedPeriod;
        // Follows nested wrappers recursively down to the innermost period that is not a
        // MediaPeriodWrapper.
        MediaPeriodWrapper mediaPeriodWrapper = mediaPeriod instanceof MediaPeriodWrapper ? (MediaPeriodWrapper) mediaPeriod : null;
        return mediaPeriodWrapper != null ? mediaPeriodWrapper.unwrap() : mediaPeriod;
    }

    public final void startPreparing(long j) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Prevents a second prepare on the inner period when both startPreparing and r reach
            // this point.
            if (this.isPreparing) {
                return;
            }
            this.isPreparing = true;
            this.wrappedPeriod.r(this, j);
        } finally {
            reentrantLock.unlock();
        }
    }
}
