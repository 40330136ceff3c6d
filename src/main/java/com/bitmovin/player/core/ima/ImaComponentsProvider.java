/*
 * Injection factory for ImaComponents that holds one Provider per constructor argument and
 * resolves them only when get() runs. The static create method forwards its arguments to the
 * constructor unchanged. get() builds a new ImaComponents on each call, asking every provider once
 * and casting each result to the parameter type it fills. Whether two ImaComponents share
 * collaborators such as the event relay or the store depends on what those providers return, not
 * on this class.
 */
package com.bitmovin.player.core.ima;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.InternalAdConfig;
import com.bitmovin.player.core.ads.ViewGroupHolder;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.playback.PlaybackController;
import com.bitmovin.player.core.store.PlayerStore2;

import eo.c;
import eo.d;
import eo.f_2;

import javax.inject.Provider;

public final class ImaComponentsProvider implements c {
    /**
     * Fields follow the ImaComponents constructor parameter order, which get() relies on when it
     * passes the resolved values by position.
     */
    public final Provider imaDependencyCreatorProvider;
    public final Provider scopeProviderProvider;
    public final Provider contextProvider;
    public final Provider storeProvider;
    public final Provider eventEmitterProvider;
    public final Provider playerConfigProvider;
    public final Provider adConfigProvider;
    public final Provider timeServiceProvider;
    public final Provider playbackServiceProvider;
    public final Provider adViewGroupHolderProvider;
    public final Provider imaAdEventRelayProviderProvider;
    public final Provider imaAdBreakTranslatorProvider;
    public final Provider imaAdsComponentsProviderProvider;
    public final Provider imaMainContentObserverProvider;

    /**
     * contextProvider and playerConfigProvider arrive typed as d and the rest as f_2; all of them
     * are stored in Provider fields, which only compiles if both types are Providers.
     */
    public ImaComponentsProvider(f_2 imaDependencyCreatorProvider, f_2 scopeProviderProvider, d contextProvider, f_2 storeProvider, f_2 eventEmitterProvider, d playerConfigProvider, f_2 adConfigProvider, f_2 timeServiceProvider, f_2 playbackServiceProvider, f_2 adViewGroupHolderProvider, f_2 imaAdEventRelayProviderProvider, f_2 imaAdBreakTranslatorProvider, f_2 imaAdsComponentsProviderProvider, f_2 imaMainContentObserverProvider) {
        this.imaDependencyCreatorProvider = imaDependencyCreatorProvider;
        this.scopeProviderProvider = scopeProviderProvider;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.adConfigProvider = adConfigProvider;
        this.timeServiceProvider = timeServiceProvider;
        this.playbackServiceProvider = playbackServiceProvider;
        this.adViewGroupHolderProvider = adViewGroupHolderProvider;
        this.imaAdEventRelayProviderProvider = imaAdEventRelayProviderProvider;
        this.imaAdBreakTranslatorProvider = imaAdBreakTranslatorProvider;
        this.imaAdsComponentsProviderProvider = imaAdsComponentsProviderProvider;
        this.imaMainContentObserverProvider = imaMainContentObserverProvider;
    }

    public static ImaComponentsProvider create(f_2 imaDependencyCreatorProvider, f_2 scopeProviderProvider, d contextProvider, f_2 storeProvider, f_2 eventEmitterProvider, d playerConfigProvider, f_2 adConfigProvider, f_2 timeServiceProvider, f_2 playbackServiceProvider, f_2 adViewGroupHolderProvider, f_2 imaAdEventRelayProviderProvider, f_2 imaAdBreakTranslatorProvider, f_2 imaAdsComponentsProviderProvider, f_2 imaMainContentObserverProvider) {
        return new ImaComponentsProvider(imaDependencyCreatorProvider, scopeProviderProvider, contextProvider, storeProvider, eventEmitterProvider, playerConfigProvider, adConfigProvider, timeServiceProvider, playbackServiceProvider, adViewGroupHolderProvider, imaAdEventRelayProviderProvider, imaAdBreakTranslatorProvider, imaAdsComponentsProviderProvider, imaMainContentObserverProvider);
    }

    @Override
    public final Object get() {
        // A provider that returns the wrong type fails here with a ClassCastException when
        // components are requested, not when this factory is created.
        return new ImaComponents((AdsPlaceholder) this.imaDependencyCreatorProvider.get(), (ScopeProvider) this.scopeProviderProvider.get(), (Context) this.contextProvider.get(), (PlayerStore2) this.storeProvider.get(), (EventEmitter2) this.eventEmitterProvider.get(), (PlayerConfig) this.playerConfigProvider.get(), (InternalAdConfig) this.adConfigProvider.get(), (LiveTimeline) this.timeServiceProvider.get(), (PlaybackController) this.playbackServiceProvider.get(), (ViewGroupHolder) this.adViewGroupHolderProvider.get(), (ImaAdEventRelayProvider) this.imaAdEventRelayProviderProvider.get(), (ImaAdBreakTranslator) this.imaAdBreakTranslatorProvider.get(), (ImaAdsBridge) this.imaAdsComponentsProviderProvider.get(), (AdsController) this.imaMainContentObserverProvider.get());
    }
}
