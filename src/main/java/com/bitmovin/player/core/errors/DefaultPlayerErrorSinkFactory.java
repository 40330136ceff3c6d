/*
 * Factory whose get builds a new DefaultPlayerErrorSink on every call, using whatever the context
 * and emitter providers return at that moment.
 */
package com.bitmovin.player.core.errors;

import android.content.Context;

import com.bitmovin.player.core.events.PlayerEventEmitter;

import javax.inject.Provider;

public final class DefaultPlayerErrorSinkFactory implements eo.c {
    public final Provider contextProvider;
    public final Provider emitterProvider;

    public DefaultPlayerErrorSinkFactory(eo.f_2 contextProvider, eo.f_2 emitterProvider) {
        this.contextProvider = contextProvider;
        this.emitterProvider = emitterProvider;
    }

    @Override
    public final Object get() {
        // The casts require a Context from the first provider and a PlayerEventEmitter from the
        // second; any other type fails here with ClassCastException.
        return new DefaultPlayerErrorSink((Context) this.contextProvider.get(), (PlayerEventEmitter) this.emitterProvider.get());
    }
}
