/*
 * Dependency-injection factory that builds AdClickListener instances from two javax.inject
 * providers. Each get() call pulls a fresh session and emitter from the providers and returns a
 * new listener, so no listener is shared between calls.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.tracking.AdSession;

import javax.inject.Provider;

public final class AdClickListenerFactory implements eo.c {
    public final Provider adEventConsumerProvider;
    public final Provider eventEmitterProvider;

    public AdClickListenerFactory(eo.f_2 adEventConsumerProvider, eo.f_2 eventEmitterProvider) {
        this.adEventConsumerProvider = adEventConsumerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    /**
     * Provider results are cast without checks, so a provider yielding the wrong type fails here
     * with ClassCastException.
     */
    @Override
    public final Object get() {
        AdSession adEventConsumer = (AdSession) adEventConsumerProvider.get();
        EventEmitter2 eventEmitter = (EventEmitter2) eventEmitterProvider.get();
        return new AdClickListener(adEventConsumer, eventEmitter);
    }
}
