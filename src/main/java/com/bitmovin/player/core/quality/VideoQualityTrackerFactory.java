/*
 * Dependency-injection factory that builds a new VideoQualityTracker on each get call from a scope
 * provider, a source store and an event emitter contract.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.store.SourceStore2;
import di.Factory;
import di.ProviderRef;

import javax.inject.Provider;

public final class VideoQualityTrackerFactory implements Factory {
    
    public final Provider scopeProvider;
    public final Provider storeProvider;
    public final Provider eventEmitterProvider;

    public VideoQualityTrackerFactory(eo.f_2 scopeProviderRef, eo.f_2 storeRef, eo.f_2 eventEmitterRef) {
        this.scopeProvider = scopeProviderRef;
        this.storeProvider = storeRef;
        this.eventEmitterProvider = eventEmitterRef;
    }

    @Override
    public final Object get() {
        // Values are cast in constructor order, scope provider first; a wrong type throws
        // ClassCastException, and a null value fails the tracker's null checks.
        ScopeProvider provider = (ScopeProvider)this.scopeProvider.get();
        SourceStore2 store = (SourceStore2)this.storeProvider.get();
        EventEmitterContract eventEmitter = (EventEmitterContract)this.eventEmitterProvider.get();
        return new VideoQualityTracker(provider, store, eventEmitter);
    }
    
}
