/*
 * Dagger factory that builds a new EventSeekHandler on each get() call, resolving the event
 * emitter from its provider at that moment and casting it to PlayerEventEmitter.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.events.PlayerEventEmitter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventSeekHandlerFactory implements Factory {

    public final Provider eventEmitterProvider;

    public EventSeekHandlerFactory(dagger.internal.Provider eventEmitterProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public Object get() {
        return new EventSeekHandler(
                (PlayerEventEmitter) eventEmitterProvider.get()
        );
    }
}
