package com.bitmovin.player.core.sources;

import ag.c1;

import android.content.Context;

import com.google.android.gms.internal.measurement.p4_2;

import app.events2.q0_2;

/**
 * Keeps the context it was given. getService returns the value of serviceLazy.
 */
public final class ContextServiceProvider implements SessionState {
    public final Context context;
    public final jo.k_2 serviceLazy;

    public ContextServiceProvider(Context context) {
        c1.u(context, "context");
        this.context = context;
        this.serviceLazy = p4_2.v(new q0_2(this, 7));
    }

    @Override
    public final ActionEventMapping getService() {
        // The cast must match what serviceLazy produces.
        return (ActionEventMapping) this.serviceLazy.getValue();
    }
}
