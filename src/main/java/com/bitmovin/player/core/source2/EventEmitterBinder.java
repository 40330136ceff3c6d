package com.bitmovin.player.core.source2;

import ag.c1;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.errors.MessageReporter;
import com.bitmovin.player.core.events.SourceAwareEventEmitter;

public abstract class EventEmitterBinder {
    /**
     * Every call wraps the given emitter in a new handler object: each message it is told becomes a general
     * warning of the source.
     */
    public static final MessageReporter createEventHandler(final SourceAwareEventEmitter eventEmitter) {
        c1.u(eventEmitter, "eventEmitter");
        return message -> eventEmitter.emit(new SourceEvent.Warning(SourceWarningCode.General, message));
    }
}
