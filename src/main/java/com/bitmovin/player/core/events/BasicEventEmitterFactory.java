package com.bitmovin.player.core.events;

import android.os.Handler;

import com.bitmovin.player.core.a0.h_2;

import javax.inject.Provider;

/**
 * Each get() builds a new cast event emitter (h_2) on the current main handler, as i_2 does.
 */
public final class BasicEventEmitterFactory implements eo.c {
    public final Provider handlerProvider;

    public BasicEventEmitterFactory(final eo.f_2 handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        return new h_2((Handler) this.handlerProvider.get());
    }
}
