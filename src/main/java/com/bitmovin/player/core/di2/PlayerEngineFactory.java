/*
 * Assembles an AdScheduler2 from eight injected dependencies: the player store, an event emitter,
 * a ScopeProvider, the PlayerConfig, a LiveTimeline, an AdLoader, an AdPlayer and a
 * ViewGroupHolder, of which the scheduler gets only the view group. Each dependency is read from
 * its own provider field on every get() call and passed to the scheduler constructor in the order
 * that the constructor here lists them. The static create method and the constructor take the same
 * eight arguments in the same order.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.AdLoader;
import com.bitmovin.player.core.ads.AdPlayer;
import com.bitmovin.player.core.ads.AdScheduler2;
import com.bitmovin.player.core.ads.ViewGroupHolder;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.store.PlayerStore2;
import com.bitmovin.player.core.livesync.LiveTimeline;

import javax.inject.Provider;

public final class PlayerEngineFactory implements eo.c {
    /**
     * All eight fields are set once in the constructor and are only read in get(); configProvider
     * arrives as eo.d and the rest arrive as eo.f_2.
     */
    public final Provider storeProvider;
    public final Provider eventEmitterProvider;
    public final Provider scopeProvider;
    public final Provider configProvider;
    public final Provider timeServiceProvider;
    public final Provider adLoaderProvider;
    public final Provider adPlayerProvider;
    public final Provider viewGroupHolderProvider;

    public PlayerEngineFactory(
            eo.f_2 storeProvider,
            eo.f_2 eventEmitterProvider,
            eo.f_2 scopeProvider,
            eo.d configProvider,
            eo.f_2 timeServiceProvider,
            eo.f_2 adLoaderProvider,
            eo.f_2 adPlayerProvider,
            eo.f_2 viewGroupHolderProvider
    ) {
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.scopeProvider = scopeProvider;
        this.configProvider = configProvider;
        this.timeServiceProvider = timeServiceProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.adPlayerProvider = adPlayerProvider;
        this.viewGroupHolderProvider = viewGroupHolderProvider;
    }

    /**
     * Does the same as calling the constructor directly, forwarding each argument to the matching
     * parameter without checks or caching.
     */
    public static PlayerEngineFactory create(
            eo.f_2 storeProvider,
            eo.f_2 eventEmitterProvider,
            eo.f_2 scopeProvider,
            eo.d configProvider,
            eo.f_2 timeServiceProvider,
            eo.f_2 adLoaderProvider,
            eo.f_2 adPlayerProvider,
            eo.f_2 viewGroupHolderProvider
    ) {
        return new PlayerEngineFactory(storeProvider, eventEmitterProvider, scopeProvider, configProvider,
                timeServiceProvider, adLoaderProvider, adPlayerProvider, viewGroupHolderProvider);
    }

    @Override
    public final Object get() {
        PlayerStore2 store = (PlayerStore2) storeProvider.get();
        EventEmitter2 eventEmitter = (EventEmitter2) eventEmitterProvider.get();
        // The local variable shadows the field scopeProvider, so the field has to be reached
        // through this; without it the line would read the uninitialised local and fail to
        // compile.
        ScopeProvider scopeProvider = (ScopeProvider) this.scopeProvider.get();
        PlayerConfig playerConfig = (PlayerConfig) configProvider.get();
        LiveTimeline timeService = (LiveTimeline) timeServiceProvider.get();
        AdLoader adLoader = (AdLoader) adLoaderProvider.get();
        AdPlayer adPlayer = (AdPlayer) adPlayerProvider.get();
        ViewGroupHolder viewGroupHolder = (ViewGroupHolder) viewGroupHolderProvider.get();

        // The scheduler gets what getViewGroup() returns at this moment, not the holder itself.
        return new AdScheduler2(store, eventEmitter, scopeProvider, playerConfig, timeService, adLoader, adPlayer,
                viewGroupHolder.getViewGroup());
    }
}
