/*
 * Supplies DrmSessionProvider instances for dependency injection. Each get call reads all six
 * providers once and passes their values to the constructor, so every result is a new object built
 * from what the providers return at that moment.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.drm3.DrmSessionManagerProvider2;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

public final class DrmSessionProvider_Factory implements eo.c {
    public final Provider drmSessionManagerProvider;
    public final Provider eventEmitterProvider;
    public final Provider playerConfigProvider;
    public final Provider playbackSessionStoreProvider;
    public final Provider sourceIdProvider;
    public final Provider sourceProviderProvider;

    /**
     * Argument order matters: the first through sixth providers feed the source id, player config,
     * playback-session store, source provider, DRM session manager provider and event emitter, in
     * that order.
     */
    public DrmSessionProvider_Factory(eo.f_2 provider, eo.f_2 provider2, eo.f_2 provider3, eo.f_2 provider4, eo.f_2 provider5, eo.f_2 provider6) {
        this.sourceIdProvider = provider;
        this.playerConfigProvider = provider2;
        this.playbackSessionStoreProvider = provider3;
        this.sourceProviderProvider = provider4;
        this.drmSessionManagerProvider = provider5;
        this.eventEmitterProvider = provider6;
    }

    public static DrmSessionProvider_Factory create(eo.f_2 provider, eo.f_2 provider2, eo.f_2 provider3, eo.f_2 provider4, eo.f_2 provider5, eo.f_2 provider6) {
        return new DrmSessionProvider_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public final Object get() {
        // Each value is cast to the constructor's parameter type, so a provider that yields
        // another type fails here with ClassCastException.
        return new DrmSessionProvider((String) this.sourceIdProvider.get(), (PlayerConfig) this.playerConfigProvider.get(), (PlayerStore2) this.playbackSessionStoreProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (DrmSessionManagerProvider2) this.drmSessionManagerProvider.get(), (EventEmitterContract) this.eventEmitterProvider.get());
    }
}
