/*
 * Creates a new com.bitmovin.player.core.a1.d on each get() call from the PlayerConfigService that
 * the single injected provider supplies.
 */
package com.bitmovin.player.core.filter;

import com.bitmovin.player.core.playback.PlayerConfigService;

import javax.inject.Provider;

public final class ConfigDependentFactory implements eo.c {
    public final Provider provider;

    public ConfigDependentFactory(eo.f_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider's value is cast to PlayerConfigService, so any other type fails here with a
        // ClassCastException.
        PlayerConfigService playerConfigService = (PlayerConfigService) this.provider.get();
        return new com.bitmovin.player.core.a1.d(playerConfigService);
    }
}
