/*
 * Main-handler emitter: the handler and each event are checked with c1.u, then W hands events to
 * i0.
 */
package com.bitmovin.player.core.a0;

import ag.c1;

import android.os.Handler;

import com.bitmovin.player.api.event.Event;

public class f_2 extends b_2 implements l {

    public f_2(final Handler mainHandler) {
        super(mainHandler);
        c1.u(mainHandler, "mainHandler");
    }

    @Override
    public final void W(final Event event) {
        c1.u(event, "event");
        i0(event);
    }
}
