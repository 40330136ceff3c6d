/*
 * Dependency-injection factory that resolves a source store, an event emitter contract, a player
 * track selector and a scope provider, then builds a new VideoQualityChangeNotifier on each get
 * call.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.store.SourceStore2;
import di.Factory;
import di.ProviderRef;

import javax.inject.Provider;

public final class VideoQualityChangeNotifierFactory implements Factory {

    public final Provider sourceStoreProvider;
    public final Provider eventEmitterProvider;
    public final Provider trackSelectorProvider;
    public final Provider scopeProvider;

    public VideoQualityChangeNotifierFactory(eo.f_2 sourceStoreRef, eo.f_2 eventEmitterRef,
                                             eo.f_2 trackSelectorRef, eo.f_2 scopeProviderRef) {
        this.sourceStoreProvider = sourceStoreRef;
        this.eventEmitterProvider = eventEmitterRef;
        this.trackSelectorProvider = trackSelectorRef;
        this.scopeProvider = scopeProviderRef;
    }

    @Override
    public final Object get() {
        // A provider yielding an unexpected type throws ClassCastException here, and a null value
        // fails the notifier's own null checks.
        SourceStore2 sourceStore = (SourceStore2)this.sourceStoreProvider.get();
        EventEmitterContract eventEmitter = (EventEmitterContract)this.eventEmitterProvider.get();
        PlayerTrackSelector trackSelector = (PlayerTrackSelector)this.trackSelectorProvider.get();
        ScopeProvider provider = (ScopeProvider)this.scopeProvider.get();
        // Each notifier made here creates its own scope, so every get call produces an instance
        // with its own scope and observers.
        return new VideoQualityChangeNotifier(sourceStore, eventEmitter, trackSelector, provider);
    }
    
}
