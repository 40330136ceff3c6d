/*
 * Cast event emitter bound to a main-thread Handler that implements both d and CastEventListener.
 * Each CastEventListener method is a one-line pass-through to an inherited b_2 method: C
 * dispatches, f0 and v register listeners, and m and y remove them.
 */
package com.bitmovin.player.core.a0;

import ag.c1;

import android.os.Handler;

public final class h_2 extends b_2 implements d, com.bitmovin.player.core.events.CastEventListener {

    public h_2(final Handler mainHandler) {
        super(mainHandler);
        c1.u(mainHandler, "mainHandler");
    }

    // The cast side under the readable names the cast classes call it by (CastEventListener).
    @Override
    public void dispatchCastEvent(com.bitmovin.player.event.PrivateCastEvent event) { C(event); }

    /**
     * The cast to raw Function1 discards the generic bound E, so the compiler no longer checks
     * that the listener accepts the events of listenerClass.
     */
    @Override
    public <E extends com.bitmovin.player.event.PrivateCastEvent> void addClassListener(kotlin.reflect.KClass<E> listenerClass, kotlin.jvm.functions.Function1<? super E, kotlin.Unit> listener) {
        f0(listenerClass, (kotlin.jvm.functions.Function1) listener);
    }

    @Override
    public void removeHandler(com.bitmovin.player.core.events.EventConsumer handler) { m(handler); }

    @Override
    public void addHandlerForClass(Class<? extends com.bitmovin.player.event.PrivateCastEvent> eventClass, com.bitmovin.player.core.events.EventConsumer handler) { v(eventClass, handler); }

    @Override
    public <E extends com.bitmovin.player.event.PrivateCastEvent> void removeListener(kotlin.jvm.functions.Function1<? super E, kotlin.Unit> listener) {
        y((kotlin.jvm.functions.Function1) listener);
    }
}
