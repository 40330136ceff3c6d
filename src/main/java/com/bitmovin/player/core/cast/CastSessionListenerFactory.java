/*
 * Injection factory that builds a new CastSessionListener on each get() from the store, event
 * emitter and cast event sink providers.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.PlayerEventSink;
import com.bitmovin.player.core.store.BufferStore;

import javax.inject.Provider;

public final class CastSessionListenerFactory implements eo.c {
    public final Provider eventEmitterProvider;
    public final Provider castEventEmitterProvider;
    public final Provider storeProvider;

    /**
     * Arguments are stored in the order the listener constructor takes them: store, public
     * emitter, then the sink used for the ending event.
     */
    public CastSessionListenerFactory(eo.f_2 storeProvider, eo.f_2 eventEmitterProvider, eo.f_2 castEventEmitterProvider) {
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.castEventEmitterProvider = castEventEmitterProvider;
    }

    @Override
    public final Object get() {
        BufferStore bufferStore = (BufferStore) this.storeProvider.get();
        EventEmitter2 eventEmitter2 = (EventEmitter2) this.eventEmitterProvider.get();
        PlayerEventSink playerEventSink = (PlayerEventSink) this.castEventEmitterProvider.get();
        return new CastSessionListener(bufferStore, eventEmitter2, playerEventSink);
    }
}
