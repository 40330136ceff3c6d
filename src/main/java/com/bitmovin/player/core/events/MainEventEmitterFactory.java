package com.bitmovin.player.core.events;

import android.os.Handler;

import javax.inject.Provider;

/**
 * Each get() builds a new player event emitter on the current main handler (g_2 builds the same
 * emitter under its short name).
 */
public final class MainEventEmitterFactory implements eo.c {
    public final Provider handlerProvider;

    public MainEventEmitterFactory(final eo.f_2 handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        return new MainEventEmitter((Handler) this.handlerProvider.get());
    }
}
