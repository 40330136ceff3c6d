package com.bitmovin.player.core.a0;

import ag.c1;

import android.os.Handler;

/**
 * Adds no behaviour of its own. Construction requires a non-null main handler.
 */
public final class h_2 extends b_2 implements d {

    public h_2(final Handler mainHandler) {
        super(mainHandler);
        c1.u(mainHandler, "mainHandler");
    }
}
