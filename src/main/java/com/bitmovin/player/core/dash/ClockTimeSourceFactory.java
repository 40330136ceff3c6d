/*
 * On each get() call, takes a ClockSource from the injected provider and wraps it in a new
 * ClockTimeSource; the cast fails if the provider yields another type.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.clock.ClockSource;

import javax.inject.Provider;

public final class ClockTimeSourceFactory implements eo.c {

    public final Provider clockServiceProvider;

    public ClockTimeSourceFactory(eo.f_2 clockServiceProvider) {
        this.clockServiceProvider = clockServiceProvider;
    }

    @Override
    public Object get() {
        return new ClockTimeSource((ClockSource) this.clockServiceProvider.get());
    }
}
