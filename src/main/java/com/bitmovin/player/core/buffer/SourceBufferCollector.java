/*
 * Runs the buffer position update work for one source. The constructor builds a dispatcher bound
 * to the engine's playback looper and keeps the source id, store, translator and event emitter.
 * These become available to BufferPositionUpdater, which receives this collector. run follows the
 * Kotlin suspend calling convention through the SuspendTask interface. It starts that updater with
 * the IO dispatcher from the scope provider.
 */
package com.bitmovin.player.core.buffer;

import android.os.Looper;

import bufferflow.BufferPositionUpdater;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.sources.HandlerDispatcherKt;
import com.bitmovin.player.core.store.SourceStore;
import com.facebook.react.uimanager.d0_2;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SourceBufferCollector implements SuspendTask {
    /**
     * Mutable flag; the code shown here never sets it.
     */
    public boolean isStarted;
    public final String sourceId;
    public final SourceStore store;
    public final ScopeProvider scopeProvider;
    public final SourceBufferPositionTranslator sourceBufferPositionTranslator;
    public final PlayerEngine exoPlayer;
    public final EventEmitterContract sourceEventEmitter;
    public final CoroutineDispatcher dispatcher;

    public SourceBufferCollector(String sourceId, SourceStore store, ScopeProvider scopeProvider,
            SourceBufferPositionTranslator sourceBufferPositionTranslator, PlayerEngine exoPlayer,
            EventEmitterContract sourceEventEmitter, HandlerDispatcherKt dependencyCreator) {
        this.sourceId = sourceId;
        this.store = store;
        this.scopeProvider = scopeProvider;
        this.sourceBufferPositionTranslator = sourceBufferPositionTranslator;
        this.exoPlayer = exoPlayer;
        this.sourceEventEmitter = sourceEventEmitter;
        // The looper is read once at construction, so the engine must already have a playback
        // looper when this object is built.
        Looper looper = exoPlayer.getPlaybackLooper();
        // createDispatcher is called statically; the dependencyCreator instance is only received
        // by the constructor.
        dispatcher = HandlerDispatcherKt.createDispatcher(looper, null);
    }

    @Override
    public final Object run(kotlin.coroutines.Continuation continuation) {
        CoroutineDispatcher ioDispatcher = scopeProvider.getDispatchers().getIo();
        // The updater gets this collector, so it can use every field above.
        Object result = d0_2.S(new BufferPositionUpdater(this, null), ioDispatcher, continuation);
        // If the call suspended, the marker is passed straight up so the caller also suspends;
        // otherwise the task has completed.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return jo.u_2.a;
    }
}
