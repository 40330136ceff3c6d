/*
 * Each get() pulls the store, scope provider and player config from the providers given at
 * construction and builds a separate AdsController. So every call creates a new coroutine scope
 * that the caller must dispose.
 */
package com.bitmovin.player.core.ima;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import eo.c;
import eo.f_2;

import javax.inject.Provider;

/**
 * Builds a new AdsController (the IMA main-content observer) on every get (PlayerComponent5's imaAdsController).
 */
public final class ImaAdsControllerFactory implements c {
    public final Provider storeProvider;
    public final Provider scopeProvider;
    public final Provider playerConfigProvider;

    public ImaAdsControllerFactory(f_2 storeProvider, f_2 scopeProvider, f_2 playerConfigProvider) {
        this.storeProvider = storeProvider;
        this.scopeProvider = scopeProvider;
        this.playerConfigProvider = playerConfigProvider;
    }

    @Override
    public final Object get() {
        // The argument order follows the AdsController constructor: store, scope provider, config.
        return new AdsController((PlayerStore2) this.storeProvider.get(), (ScopeProvider) this.scopeProvider.get(), (PlayerConfig) this.playerConfigProvider.get());
    }
}
