/*
 * Builds an AudioTrackEventDispatcher from a scope provider, a source store and an event emitter.
 * Each of the three comes from its own injected provider and is read on every get() call. Because
 * the dispatcher's constructor starts its collector right away, each call also starts a new
 * collector in a freshly created scope.
 */
package com.bitmovin.player.core.ads.breaks;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.store.SourceStore2;

import javax.inject.Provider;

public final class AudioTrackEventDispatcherFactory implements eo.c {
    public final Provider scopeProvider;
    public final Provider storeProvider;
    public final Provider eventEmitterProvider;

    public AudioTrackEventDispatcherFactory(eo.f_2 scopeProvider, eo.f_2 storeProvider, eo.f_2 eventEmitterProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public final Object get() {
        ScopeProvider scopeProvider = (ScopeProvider) this.scopeProvider.get();
        SourceStore2 sourceStore2 = (SourceStore2) this.storeProvider.get();
        EventEmitterContract eventEmitter = (EventEmitterContract) this.eventEmitterProvider.get();
        return new AudioTrackEventDispatcher(scopeProvider, sourceStore2, eventEmitter);
    }
}
