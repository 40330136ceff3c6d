/*
 * Factory whose get creates a separate DefaultSourceErrorSink per call from the current values of
 * its context and emitter providers.
 */
package com.bitmovin.player.core.errors;

import android.content.Context;

import com.bitmovin.player.core.events.EventEmitterContract;

import javax.inject.Provider;

public final class DefaultSourceErrorSinkFactory implements eo.c {
    public final Provider contextProvider;
    public final Provider emitterProvider;

    public DefaultSourceErrorSinkFactory(eo.f_2 contextProvider, eo.f_2 emitterProvider) {
        this.contextProvider = contextProvider;
        this.emitterProvider = emitterProvider;
    }

    @Override
    public final Object get() {
        // The first provider must yield a Context and the second an EventEmitterContract; a
        // mismatch throws ClassCastException at these casts.
        return new DefaultSourceErrorSink((Context) this.contextProvider.get(), (EventEmitterContract) this.emitterProvider.get());
    }
}
