/*
 * Provider whose get builds a new LowLatencyTimeApi on each call, around whatever live timeline
 * the injected provider supplies.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.core.livesync.LiveTimeline;

import javax.inject.Provider;

public final class LowLatencyTimeApiFactory implements eo.c {
    public final Provider timeServiceProvider;

    public LowLatencyTimeApiFactory(eo.f_2 provider) {
        this.timeServiceProvider = provider;
    }

    @Override
    public final Object get() {
        return new LowLatencyTimeApi((LiveTimeline)this.timeServiceProvider.get());
    }
}
