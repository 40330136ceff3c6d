/*
 * Dependency-injection factory that resolves its three providers on each get call and builds a new
 * d from the context, config service and bandwidth meter, in that order.
 */
package com.bitmovin.player.core.source2;

import android.content.Context;

import di.BindingProvider;
import di.Factory;
import di.InstanceProvider;

import javax.inject.Provider;

public final class e_2 implements Factory {
    public final Provider a;
    public final Provider b;
    public final Provider c;

    public e_2(eo.f_2 contextProvider, eo.f_2 configServiceProvider, eo.f_2 bandwidthMeterProvider) {
        this.a = contextProvider;
        this.b = configServiceProvider;
        this.c = bandwidthMeterProvider;
    }

    @Override
    public final Object get() {
        return new d((Context) this.a.get(), (com.bitmovin.player.core.playback.PlayerConfigService) this.b.get(), (com.bitmovin.player.core.http.ConfiguredBandwidthMeter) this.c.get());
    }
}
