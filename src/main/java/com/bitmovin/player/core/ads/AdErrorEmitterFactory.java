/*
 * Provider-backed factory that builds a new AdErrorEmitter on each get call, taking the event
 * emitter from its provider at that moment.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.core.events.EventEmitter2;

import javax.inject.Provider;

public final class AdErrorEmitterFactory implements eo.c {
    public final Provider<EventEmitter2> eventEmitterProvider;

    public AdErrorEmitterFactory(eo.f_2 eventEmitterProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public Object get() {
        EventEmitter2 eventEmitter = this.eventEmitterProvider.get();
        return new AdErrorEmitter(eventEmitter);
    }
}
