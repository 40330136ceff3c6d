/*
 * Builds an AudioTrackTracker from a scope provider, a source store and an event emitter. Each
 * dependency comes from its own injected provider, and all three are read afresh on every get()
 * call, so each call yields a new tracker.
 */
package com.bitmovin.player.core.ads.breaks;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.store.SourceStore2;

import javax.inject.Provider;

public final class AudioQualityEventDispatcherFactory implements eo.c {
    public final Provider scopeProvider;
    public final Provider storeProvider;
    public final Provider eventEmitterProvider;

    /**
     * The eo.f_2 arguments are stored as plain Provider fields, which get() reads in constructor
     * order.
     */
    public AudioQualityEventDispatcherFactory(eo.f_2 scopeProvider, eo.f_2 storeProvider, eo.f_2 eventEmitterProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public final Object get() {
        ScopeProvider scopeProvider = (ScopeProvider) this.scopeProvider.get();
        SourceStore2 sourceStore2 = (SourceStore2) this.storeProvider.get();
        EventEmitterContract eventEmitter = (EventEmitterContract) this.eventEmitterProvider.get();
        return new AudioTrackTracker(scopeProvider, sourceStore2, eventEmitter);
    }
}
