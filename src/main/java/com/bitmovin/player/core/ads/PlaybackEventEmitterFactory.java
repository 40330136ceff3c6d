/*
 * Creates a new PlaybackEventEmitter on every get() call, wired to the EventEmitter2 its single
 * provider returns at that moment.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.core.events.EventEmitter2;

import javax.inject.Provider;

public final class PlaybackEventEmitterFactory implements di.Factory {
    public final Provider<EventEmitter2> eventEmitterProvider;

    public PlaybackEventEmitterFactory(eo.f_2 eventEmitterProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public final Object get() {
        return new PlaybackEventEmitter((EventEmitter2) this.eventEmitterProvider.get());
    }
}
