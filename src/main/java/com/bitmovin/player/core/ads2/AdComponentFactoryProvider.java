/*
 * Supplies AdComponentFactory instances to dependency injection by holding one provider per
 * factory constructor argument and resolving all nine on demand. The f_2 and eo.d arguments are
 * stored in javax.inject.Provider fields, so they must be Provider implementations. create is a
 * static shortcut to the constructor with the same argument order.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.store.PlayerStore2;
import com.bitmovin.player.core.tracking.AdSession;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.vastclient.internal.VastClient;

import eo.f_2;

import javax.inject.Provider;

public final class AdComponentFactoryProvider implements eo.c {

    public final Provider scopeProviderProvider;

    public final Provider timeServiceProvider;

    public final Provider eventEmitterProvider;

    public final Provider controlsProvider;

    public final Provider storeProvider;

    public final Provider vastClientProvider;

    public final Provider adEventConsumerProvider;

    public final Provider playerConfigProvider;

    public final Provider vastResponseMapperProvider;

    /**
     * Only the player config arrives as eo.d, and the rest are f_2. Arguments map to fields by
     * position, and create forwards them in this same order, so reordering parameters here means
     * reordering them there too.
     */
    public AdComponentFactoryProvider(f_2 scopeProviderProvider, f_2 timeServiceProvider, f_2 eventEmitterProvider, f_2 controlsProvider, f_2 storeProvider, f_2 vastClientProvider, f_2 adEventConsumerProvider, eo.d playerConfigProvider, f_2 vastResponseMapperProvider) {
        this.scopeProviderProvider = scopeProviderProvider;
        this.timeServiceProvider = timeServiceProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.controlsProvider = controlsProvider;
        this.storeProvider = storeProvider;
        this.vastClientProvider = vastClientProvider;
        this.adEventConsumerProvider = adEventConsumerProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.vastResponseMapperProvider = vastResponseMapperProvider;
    }

    public static AdComponentFactoryProvider create(f_2 scopeProviderProvider, f_2 timeServiceProvider, f_2 eventEmitterProvider, f_2 controlsProvider, f_2 storeProvider, f_2 vastClientProvider, f_2 adEventConsumerProvider, eo.d playerConfigProvider, f_2 vastResponseMapperProvider) {
        return new AdComponentFactoryProvider(scopeProviderProvider, timeServiceProvider, eventEmitterProvider, controlsProvider, storeProvider, vastClientProvider, adEventConsumerProvider, playerConfigProvider, vastResponseMapperProvider);
    }

    /**
     * Each call asks every provider again and returns a brand-new factory. Whether the
     * dependencies inside are shared between calls depends only on what the providers return.
     */
    @Override
    public final Object get() {
        // Each cast assumes the matching provider is bound to the declared type. A wrong binding
        // fails here with ClassCastException, not when the provider is created.
        ScopeProvider scopeProvider = (ScopeProvider) this.scopeProviderProvider.get();
        LiveTimeline liveTimeline = (LiveTimeline) this.timeServiceProvider.get();
        EventEmitter2 eventEmitter = (EventEmitter2) this.eventEmitterProvider.get();
        AdController adController = (AdController) this.controlsProvider.get();
        PlayerStore2 playerStore = (PlayerStore2) this.storeProvider.get();
        VastClient vastClient = (VastClient) this.vastClientProvider.get();
        AdSession adSession = (AdSession) this.adEventConsumerProvider.get();
        PlayerConfig playerConfig = (PlayerConfig) this.playerConfigProvider.get();
        AdBundleMapper adBundleMapper = (AdBundleMapper) this.vastResponseMapperProvider.get();
        return new AdComponentFactory(scopeProvider, liveTimeline, eventEmitter, adController, playerStore, vastClient, adSession, playerConfig, adBundleMapper);
    }
}
