package com.bitmovin.player.core.source2;

import android.content.Context;

import di.BindingProvider;
import di.Factory;
import di.InstanceProvider;

import javax.inject.Provider;

/**
 * Each get() builds a new d from the current context, config service and bandwidth meter. No
 * instance is kept between calls.
 */
public final class e_2 implements Factory {
    public final Provider a;
    public final Provider b;
    public final Provider c;

    public e_2(InstanceProvider contextProvider, BindingProvider configServiceProvider, BindingProvider bandwidthMeterProvider) {
        this.a = contextProvider;
        this.b = configServiceProvider;
        this.c = bandwidthMeterProvider;
    }

    @Override
    public final Object get() {
        return new d((Context) this.a.get(), (com.bitmovin.player.core.l.a_2) this.b.get(), (com.bitmovin.player.core.v0.a_2) this.c.get());
    }
}
