/*
 * Provider-backed factory for AdManager. Each get call takes the event emitter, player config,
 * view group holder, ad session, ad tracker and loader factory from their providers and passes
 * them, in that order, to a new AdManager.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.ads3.AdTracker;
import com.bitmovin.player.core.di.LoaderFactories;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.tracking.AdSession;

import javax.inject.Provider;

public final class AdManagerFactory implements eo.c {
    public final Provider<EventEmitter2> eventEmitterProvider;
    public final Provider<PlayerConfig> playerConfigProvider;
    /**
     * Despite its name, this provider supplies the ViewGroupHolder passed to AdManager.
     */
    public final Provider<ViewGroupHolder> adSchedulerProvider;
    /**
     * Despite its name, this provider supplies the AdSession.
     */
    public final Provider<AdSession> trackingProvider;
    /**
     * Despite its name, this provider supplies the AdTracker.
     */
    public final Provider<AdTracker> sessionProvider;
    /**
     * Supplies the LoaderFactories.Factory handed to AdManager.
     */
    public final Provider<LoaderFactories.Factory> adSourceProvider;

    /**
     * Providers are stored as given and nothing is fetched until get, so each get sees the
     * providers' current values.
     */
    public AdManagerFactory(eo.f_2 providerRef, eo.d configProvider, eo.f_2 adSchedulerProvider, eo.f_2 trackingProvider, eo.f_2 sessionProvider, eo.f_2 adSourceProvider) {
        this.eventEmitterProvider = providerRef;
        this.playerConfigProvider = configProvider;
        this.adSchedulerProvider = adSchedulerProvider;
        this.trackingProvider = trackingProvider;
        this.sessionProvider = sessionProvider;
        this.adSourceProvider = adSourceProvider;
    }

    /**
     * Static helper that only forwards its arguments unchanged to the constructor.
     */
    public static AdManagerFactory create(eo.f_2 providerRef, eo.d configProvider, eo.f_2 adSchedulerProvider, eo.f_2 trackingProvider, eo.f_2 sessionProvider, eo.f_2 adSourceProvider) {
        return new AdManagerFactory(providerRef, configProvider, adSchedulerProvider, trackingProvider, sessionProvider, adSourceProvider);
    }

    @Override
    public Object get() {
        EventEmitter2 eventEmitter = eventEmitterProvider.get();
        PlayerConfig playerConfig = playerConfigProvider.get();
        ViewGroupHolder viewGroupHolder = adSchedulerProvider.get();
        AdSession adSession = trackingProvider.get();
        AdTracker adTracker = sessionProvider.get();
        LoaderFactories.Factory loaderFactory = adSourceProvider.get();
        return new AdManager(eventEmitter, playerConfig, viewGroupHolder, adSession, adTracker, loaderFactory);
    }
}
