/*
 * Creates a SourceBufferCollector from seven injected providers. The static create method is a
 * second way to build the factory with the same arguments. get resolves every provider again on
 * each call, casts the values and returns a new collector. Nothing is cached, so every collector
 * gets whatever its providers hand out at that moment. The collector's looper read from the engine
 * also happens then.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.sources.HandlerDispatcherKt;
import com.bitmovin.player.core.store.SourceStore;

import eo.f_2;

import javax.inject.Provider;

public final class SourceBufferCollectorFactory implements eo.c {
    public final Provider sourceId;
    public final Provider store;
    public final Provider scopeProvider;
    public final Provider sourceBufferPositionTranslator;
    public final Provider exoPlayer;
    public final Provider sourceEventEmitter;
    public final Provider dependencyCreator;

    public SourceBufferCollectorFactory(f_2 sourceId, f_2 store, f_2 scopeProvider,
            f_2 sourceBufferPositionTranslator, f_2 exoPlayer, f_2 sourceEventEmitter, f_2 dependencyCreator) {
        this.sourceId = sourceId;
        this.store = store;
        this.scopeProvider = scopeProvider;
        this.sourceBufferPositionTranslator = sourceBufferPositionTranslator;
        this.exoPlayer = exoPlayer;
        this.sourceEventEmitter = sourceEventEmitter;
        this.dependencyCreator = dependencyCreator;
    }

    /**
     * Equivalent to the constructor, with the same argument order.
     */
    public static SourceBufferCollectorFactory create(f_2 sourceId, f_2 store, f_2 scopeProvider,
            f_2 sourceBufferPositionTranslator, f_2 exoPlayer, f_2 sourceEventEmitter, f_2 dependencyCreator) {
        return new SourceBufferCollectorFactory(sourceId, store, scopeProvider, sourceBufferPositionTranslator,
                exoPlayer, sourceEventEmitter, dependencyCreator);
    }

    @Override
    public final Object get() {
        String id = (String) sourceId.get();
        SourceStore sourceStore = (SourceStore) store.get();
        ScopeProvider provider = (ScopeProvider) scopeProvider.get();
        SourceBufferPositionTranslator translator = (SourceBufferPositionTranslator) sourceBufferPositionTranslator.get();
        PlayerEngine engine = (PlayerEngine) exoPlayer.get();
        EventEmitterContract emitter = (EventEmitterContract) sourceEventEmitter.get();
        // A provider that supplies the wrong type fails here with ClassCastException, before any
        // collector exists.
        HandlerDispatcherKt creator = (HandlerDispatcherKt) dependencyCreator.get();
        return new SourceBufferCollector(id, sourceStore, provider, translator, engine, emitter, creator);
    }
}
