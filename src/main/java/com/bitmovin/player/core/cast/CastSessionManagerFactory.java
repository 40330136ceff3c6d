/*
 * Injection factory that on each get() gathers a cast context, a source listener, a cast event
 * listener, an event emitter and a handler, and builds a new CastSessionManager from them in that
 * order.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.CastEventListener;

import javax.inject.Provider;

public final class CastSessionManagerFactory implements eo.c {
    public final Provider contextProvider;
    public final Provider handlerProvider;
    public final Provider listenerProvider;
    public final Provider eventEmitterProvider;
    public final Provider playerEventSinkProvider;

    /**
     * Parameter order (context, listener, sink, emitter, handler) differs from field order; get()
     * reads by field, and a provider wired to the wrong slot surfaces as a ClassCastException in
     * get().
     */
    public CastSessionManagerFactory(eo.f_2 contextProvider, eo.f_2 listenerProvider, eo.f_2 playerEventSinkProvider, eo.f_2 eventEmitterProvider, eo.f_2 handlerProvider) {
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
        this.playerEventSinkProvider = playerEventSinkProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        oc.b_2 castContext = (oc.b_2) this.contextProvider.get();
        CastSourceListener castSourceListener = (CastSourceListener) this.listenerProvider.get();
        // Named as a sink but cast to CastEventListener, the type CastSessionManager takes.
        CastEventListener playerEventSink = (CastEventListener) this.playerEventSinkProvider.get();
        EventEmitter2 eventEmitter2 = (EventEmitter2) this.eventEmitterProvider.get();
        Handler handler = (Handler) this.handlerProvider.get();
        return new CastSessionManager(castContext, castSourceListener, playerEventSink, eventEmitter2, handler);
    }
}
