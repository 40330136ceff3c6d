/*
 * Checks that the context is non-null, keeps it, and builds the resolution value from a
 * TaskProvider given this instance; getResolution casts that value to Resolution.
 */
package com.bitmovin.player.core.sources;

import ag.c1;

import android.content.Context;

import com.google.android.gms.internal.measurement.p4_2;

import app.events2.TaskProvider;

/**
 * Keeps the context it was given. getResolution returns the value of serviceLazy.
 */
public final class ContextServiceProvider implements DeviceInformationProvider {
    public final Context context;
    public final jo.k_2 serviceLazy;

    public ContextServiceProvider(Context context) {
        c1.u(context, "context");
        this.context = context;
        // TaskProvider receives this before the constructor returns, so anything it reads must be
        // assigned above this line.
        this.serviceLazy = p4_2.v(new TaskProvider(this, 7));
    }

    @Override
    public final Resolution getResolution() {
        return (Resolution) this.serviceLazy.getValue();
    }
}
