/*
 * Provider that creates a new DrmSessionManagerFactory on each get call. It pulls the cache,
 * context, config service and event emitter from four injected providers at that moment.
 */
package com.bitmovin.player.core.drm3;

import android.content.Context;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.PlayerConfigService;

import javax.inject.Provider;

public final class DrmSessionManagerFactoryCreator implements eo.c {
    public final Provider cacheProvider;
    public final Provider contextProvider;
    public final Provider configServiceProvider;
    public final Provider eventEmitterProvider;

    /**
     * Argument order is cache, context, config service, emitter, which differs from the factory
     * constructor's order of cache, context, config service, emitter only in parameter types, so
     * the casts in get must stay aligned with these fields.
     */
    public DrmSessionManagerFactoryCreator(eo.f_2 provider, eo.d provider2, eo.f_2 provider3, eo.f_2 provider4) {
        this.cacheProvider = provider;
        this.contextProvider = provider2;
        this.configServiceProvider = provider3;
        this.eventEmitterProvider = provider4;
    }

    @Override
    public final Object get() {
        // Factories built from a provider that returns the same cache instance share their cached
        // managers.
        return new DrmSessionManagerFactory((DrmSessionManagerCache)this.cacheProvider.get(),
                                            (Context)this.contextProvider.get(),
                                            (PlayerConfigService)this.configServiceProvider.get(),
                                            (EventEmitter2)this.eventEmitterProvider.get());
    }
}
