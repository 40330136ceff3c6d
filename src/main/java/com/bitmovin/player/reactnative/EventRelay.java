package com.bitmovin.player.reactnative;

import com.bitmovin.player.api.event.Event;
import kotlin.jvm.functions.Function2;

/** Relays each player event it subscribes to, with the event's JS name, to its emitter (a). */
public final class EventRelay {
    public final Function2<Object, Event, Object> a;

    public EventRelay(Function2<Object, Event, Object> a) {
        this.a = a;
    }
}
