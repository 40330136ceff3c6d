/*
 * Manages one media3 DownloadHelper through preparation and teardown. The constructor builds two
 * values from LooperProvider instances. close later reads one of them as a HandlerThread and the
 * other as a CoroutineContext. prepareHelper runs a PrepareHelperBlock in that context, passing
 * the default track selector parameters and no renderer capabilities. The helper reports back
 * through onPrepared or onPrepareError, and each callback sets the prepared and failed flags to
 * opposite values. close cancels the context, stops the thread if it is running, releases any
 * stored helper and then clears the reference.
 */
package com.bitmovin.player.core.offline2;

import ag.c1;

import android.os.HandlerThread;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.exoplayer.RendererCapabilities;
import com.bitmovin.media3.exoplayer.hls.HlsMediaSource;
import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.player.core.sources.HandlerDispatcherKt;
import com.bitmovin.player.core.sources.SystemTimeProvider;
import com.bitmovin.player.core.sources.TimeProvider;
import com.google.android.gms.internal.measurement.p4_2;

import kotlinx.coroutines.JobKt;

import app.download.LooperProvider;
import download.PrepareHelperBlock;

import kotlin.coroutines.CoroutineContext;

import java.io.Closeable;
import java.io.IOException;

/**
 * A helper class to manage the lifecycle of a DownloadHelper.
 */
public final class DownloadTask implements DownloadHelper.Callback, Closeable {
    public final HandlerDispatcherKt source;
    public final jo.k_2 scope;
    public final jo.k_2 handlerThread;
    public final TimeProvider dataSourceFactory;

    public DownloadHelper downloadHelper;
    /**
     * Written only by the two callbacks and by close; after either callback exactly one of
     * prepared and failed is true.
     */
    public boolean prepared;
    public boolean failed;

    public DownloadTask(HandlerDispatcherKt handlerDispatcher, SystemTimeProvider dataSourceFactory) {
        this.source = handlerDispatcher;
        this.dataSourceFactory = dataSourceFactory;
        // The value built with argument 1 is the one close casts to HandlerThread; the value built
        // with argument 0 on the next line is used as the coroutine context.
        this.handlerThread = p4_2.v(new LooperProvider(this, 1));
        this.scope = p4_2.v(new LooperProvider(this, 0));
    }

    public static void prepareHelper(DownloadTask downloadTask, MediaItem mediaItem, HlsMediaSource hlsMediaSource) {
        DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
        c1.t(parameters, "DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT");
        // A zero-length array, so the block is given no renderer capabilities.
        RendererCapabilities[] rendererCapabilityArr = new RendererCapabilities[0];
        // The preparation block runs in the task's own coroutine context, so close can cancel it
        // through that context.
        DownloadHelper helper = (DownloadHelper) com.facebook.react.uimanager.d0_2.I((CoroutineContext) downloadTask.scope.getValue(), new PrepareHelperBlock(downloadTask, mediaItem, hlsMediaSource, parameters, rendererCapabilityArr, null));
    }

    @Override
    public void onPrepared(DownloadHelper downloadHelper) {
        this.prepared = true;
        this.failed = false;
    }

    /**
     * Clears prepared along with setting failed, so a later successful preparation flips both
     * flags back through onPrepared.
     */
    @Override
    public void onPrepareError(DownloadHelper downloadHelper, IOException iOException) {
        c1.u(iOException, "e");
        this.prepared = false;
        this.failed = true;
    }

    @Override
    public void close() {
        this.prepared = false;
        // Cancels any coroutine work in the task's context before the thread is stopped and the
        // helper is released.
        JobKt.cancel((CoroutineContext) this.scope.getValue(), null);
        // An unstarted or already finished HandlerThread reports not alive, so quit is skipped in
        // those cases.
        if (((HandlerThread) this.handlerThread.getValue()).isAlive()) {
            ((HandlerThread) this.handlerThread.getValue()).quit();
        }
        DownloadHelper downloadHelper = this.downloadHelper;
        if (downloadHelper != null) {
            // Release the helper's media preparer (once) and its track selector.
            DownloadHelper.MediaPreparer preparer = downloadHelper.i;
            if (preparer != null && !preparer.g0) {
                preparer.g0 = true;
                preparer.d0.sendEmptyMessage(3);
            }
            downloadHelper.c.g();
        }
        // Nulling the reference means a second close finds no helper and skips the release block.
        this.downloadHelper = null;
    }
}
