package com.bitmovin.player.core.source2;

import ag.c1;

import com.bitmovin.player.core.events.SourceAwareEventEmitter;

public abstract class EventEmitterBinder {
    /**
     * Every call wraps the given emitter in a new handler object.
     */
    public static final androidx.core.view.inputmethod.a_2 createEventHandler(final SourceAwareEventEmitter eventEmitter) {
        c1.u(eventEmitter, "eventEmitter");
        return new androidx.core.view.inputmethod.a_2(eventEmitter, 22);
    }
}
