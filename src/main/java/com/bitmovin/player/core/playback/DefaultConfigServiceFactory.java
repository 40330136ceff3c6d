/*
 * Creates a new DefaultConfigService on each get() call from the Context and PlayerConfig returned
 * by its two providers. Framework and device-type probing therefore run again for every instance.
 */
package com.bitmovin.player.core.playback;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;

import javax.inject.Provider;

public final class DefaultConfigServiceFactory implements eo.c {
    public final Provider configProvider;
    public final Provider contextProvider;

    public DefaultConfigServiceFactory(eo.f_2 contextProvider, eo.f_2 configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        PlayerConfig config = (PlayerConfig) this.configProvider.get();
        return new DefaultConfigService(context, config);
    }
}
