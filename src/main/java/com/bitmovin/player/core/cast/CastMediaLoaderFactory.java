/*
 * Injection factory whose get() pulls a dispatcher, a scope provider and an event emitter from
 * their providers and builds a new CastMediaLoader, so every call yields a fresh loader with its
 * own newly created scope.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.sources.HandlerDispatcherKt;

import javax.inject.Provider;

public final class CastMediaLoaderFactory implements eo.c {
    public final Provider dependencyCreatorProvider;
    public final Provider eventEmitterProvider;
    public final Provider scopeProviderProvider;

    /**
     * Parameter order differs from the CastMediaLoader constructor order, and get() reorders by
     * field name, so wiring must follow these names rather than positions.
     */
    public CastMediaLoaderFactory(eo.f_2 dependencyCreatorProvider, eo.f_2 scopeProviderProvider, eo.f_2 eventEmitterProvider) {
        this.dependencyCreatorProvider = dependencyCreatorProvider;
        this.scopeProviderProvider = scopeProviderProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public final Object get() {
        HandlerDispatcherKt handlerDispatcherKt = (HandlerDispatcherKt) this.dependencyCreatorProvider.get();
        ScopeProvider scopeProvider = (ScopeProvider) this.scopeProviderProvider.get();
        EventEmitter2 eventEmitter2 = (EventEmitter2) this.eventEmitterProvider.get();
        return new CastMediaLoader(handlerDispatcherKt, scopeProvider, eventEmitter2);
    }
}
