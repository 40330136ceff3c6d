/*
 * Supplies a new AdStoreObserver on each get() call, built from a ScopeProvider, a PlayerStore2
 * and an AdService that its three providers return when get() runs.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

public final class ScopedRouterFactory implements di.Factory {
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<PlayerStore2> stateProvider;
    public final Provider<AdService> routerProvider;

    public ScopedRouterFactory(eo.f_2 scopeProvider, eo.f_2 stateProvider, eo.f_2 routerProvider) {
        this.scopeProvider = scopeProvider;
        this.stateProvider = stateProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in the AdStoreObserver constructor's argument order: scope, store,
        // then service.
        return new AdStoreObserver((ScopeProvider) this.scopeProvider.get(), (PlayerStore2) this.stateProvider.get(), (AdService) this.routerProvider.get());
    }
}
