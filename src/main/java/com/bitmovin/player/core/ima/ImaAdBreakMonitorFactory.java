/*
 * A dependency-graph factory: the three providers are stored at construction. Each get() resolves
 * them anew and passes their values, cast to the needed types, into a fresh ImaAdBreakMonitor. So
 * every call yields a separate monitor with its own coroutine scope.
 */
package com.bitmovin.player.core.ima;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;

import eo.c;
import eo.f_2;

import javax.inject.Provider;

/**
 * Builds a new ImaAdBreakMonitor (the graph's ImaAdBreakTranslator) on every get (PlayerComponent5's
 * imaAdBreakMonitorProvider: scope provider, event emitter, IMA ad event relay).
 */
public final class ImaAdBreakMonitorFactory implements c {
    public final Provider scopeProvider;
    public final Provider eventEmitterProvider;
    public final Provider adEventRelayProvider;

    public ImaAdBreakMonitorFactory(f_2 scopeProvider, f_2 eventEmitterProvider, f_2 adEventRelayProvider) {
        this.scopeProvider = scopeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.adEventRelayProvider = adEventRelayProvider;
    }

    /**
     * The casts throw a ClassCastException if a provider yields a value of another type.
     */
    @Override
    public final Object get() {
        return new ImaAdBreakMonitor((ScopeProvider) this.scopeProvider.get(), (EventEmitter2) this.eventEmitterProvider.get(), (ImaAdEventRelayProvider) this.adEventRelayProvider.get());
    }
}
