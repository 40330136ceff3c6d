/*
 * Factory whose get() returns a new RemoteControlHolderImpl on every call, built from the injected
 * handler and event emitter providers.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import javax.inject.Provider;

public final class ReadyStateTracker implements eo.c {
    public final Provider handlerProvider;
    public final Provider eventEmitterProvider;

    public ReadyStateTracker(eo.f_2 handlerProvider, eo.f_2 eventEmitterProvider) {
        this.handlerProvider = handlerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public final Object get() {
        // The providers must yield a Handler and an EventEmitter2, or the casts fail.
        return new RemoteControlHolderImpl(
                (Handler) handlerProvider.get(),
                (com.bitmovin.player.core.events.EventEmitter2) eventEmitterProvider.get());
    }
}
