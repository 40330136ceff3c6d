/*
 * Hands out a new TrackTypeLoaderFactory on each get call, built from the config service its
 * single provider returns at that moment.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.playback.PlayerConfigService;

import javax.inject.Provider;

public final class TrackTypeLoaderFactory_Factory implements eo.c {
    public final Provider configServiceProvider;

    public TrackTypeLoaderFactory_Factory(eo.f_2 provider) {
        this.configServiceProvider = provider;
    }

    @Override
    public final Object get() {
        return new TrackTypeLoaderFactory((PlayerConfigService) this.configServiceProvider.get());
    }
}
