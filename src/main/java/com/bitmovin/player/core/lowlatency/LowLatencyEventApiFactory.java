/*
 * Provider whose get builds a new LowLatencyEventApi on each call, wrapping whatever emitter the
 * injected provider returns at that moment.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.core.events.EventEmitter2;

import javax.inject.Provider;

public final class LowLatencyEventApiFactory implements eo.c {
    public final Provider eventEmitterProvider;

    public LowLatencyEventApiFactory(eo.f_2 provider) {
        this.eventEmitterProvider = provider;
    }

    @Override
    public final Object get() {
        return new LowLatencyEventApi((EventEmitter2)this.eventEmitterProvider.get());
    }
}
