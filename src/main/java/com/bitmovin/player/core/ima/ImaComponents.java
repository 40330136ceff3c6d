/*
 * Ties together the IMA collaborators injected through the constructor and hands out
 * ScheduledAdItems and session controllers built from them. createAdBreak wraps an AdItem as an
 * IMA-sourced item and passes it through the translator. createAdQuartileSession and
 * createAdBreakSession each build a controller for a given player proxy. Both kinds of session
 * receive the same event relay and components store held here, so ad signal state and loaders are
 * shared across every controller this instance creates. dispose tears down the four collaborators
 * it holds.
 */
package com.bitmovin.player.core.ima;

import ag.c1;

import android.content.Context;
import android.view.ViewGroup;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.AdSourceKind;
import com.bitmovin.player.core.ads.InternalAdConfig;
import com.bitmovin.player.core.ads.AdState;
import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.core.ads.ViewGroupHolder;
import com.bitmovin.player.core.api.ComponentHolder;
import com.bitmovin.player.core.a.e_2;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.playback.PlaybackController;
import com.bitmovin.player.core.store.PlayerStore2;

public final class ImaComponents implements AdsManager {
    public final AdsPlaceholder imaDependencyCreator;
    public final ScopeProvider scopeProvider;
    public final Context context;
    public final PlayerStore2 store;
    public final EventEmitter2 eventEmitter;
    public final PlayerConfig playerConfig;
    public final InternalAdConfig adConfig;
    public final LiveTimeline timeService;
    public final PlaybackController playbackService;
    public final ViewGroupHolder adViewGroupHolder;
    public final ImaAdEventRelayProvider imaAdEventRelayProvider;
    public final ImaAdBreakTranslator imaAdBreakTranslator;
    public final ImaAdsBridge imaAdsComponentsProvider;
    public final AdsController imaMainContentObserver;

    public ImaComponents(AdsPlaceholder imaDependencyCreator, ScopeProvider scopeProvider, Context context, PlayerStore2 store, EventEmitter2 eventEmitter, PlayerConfig playerConfig, InternalAdConfig adConfig, LiveTimeline timeService, PlaybackController playbackService, ViewGroupHolder adViewGroupHolder, ImaAdEventRelayProvider imaAdEventRelayProvider, ImaAdBreakTranslator imaAdBreakTranslator, ImaAdsBridge imaAdsComponentsProvider, AdsController imaMainContentObserver) {
        c1.u(imaDependencyCreator, "imaDependencyCreator");
        c1.u(scopeProvider, "scopeProvider");
        c1.u(context, "context");
        c1.u(store, "store");
        c1.u(eventEmitter, "eventEmitter");
        c1.u(playerConfig, "playerConfig");
        c1.u(adConfig, "adConfig");
        c1.u(timeService, "timeService");
        c1.u(playbackService, "playbackService");
        c1.u(adViewGroupHolder, "adViewGroupHolder");
        c1.u(imaAdEventRelayProvider, "imaAdEventRelayProvider");
        c1.u(imaAdBreakTranslator, "imaAdBreakTranslator");
        c1.u(imaAdsComponentsProvider, "imaAdsComponentsProvider");
        c1.u(imaMainContentObserver, "imaMainContentObserver");
        this.imaDependencyCreator = imaDependencyCreator;
        this.scopeProvider = scopeProvider;
        this.context = context;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.playerConfig = playerConfig;
        this.adConfig = adConfig;
        this.timeService = timeService;
        this.playbackService = playbackService;
        this.adViewGroupHolder = adViewGroupHolder;
        this.imaAdEventRelayProvider = imaAdEventRelayProvider;
        this.imaAdBreakTranslator = imaAdBreakTranslator;
        this.imaAdsComponentsProvider = imaAdsComponentsProvider;
        this.imaMainContentObserver = imaMainContentObserver;
    }

    @Override
    public final ScheduledAdItem createAdBreak(AdItem adItem) {
        c1.u(adItem, "adItem");
        ScheduledAdItem scheduledAdItem = new ScheduledAdItem(adItem, AdSourceKind.Ima);
        // translate receives the item already tagged with AdSourceKind.Ima.
        this.imaAdBreakTranslator.translate(scheduledAdItem);
        // (callbacks.AdItemStatusCallback = app.ads2.AdStateListener, kind 1) once the item is destroyed, its IMA
        // loader and ads manager are released from the store
        scheduledAdItem.addStatusListener(new app.ads2.AdStateListener(this, 1));
        return scheduledAdItem;
    }

    @Override
    public final void dispose() {
        // The relay detaches its listeners from every bound k0_2 before the store calls a() on the
        // k0_2 objects it holds; the translator and the main-content observer follow.
        this.imaAdEventRelayProvider.dispose();
        this.imaAdBreakTranslator.dispose();
        this.imaAdsComponentsProvider.dispose();
        this.imaMainContentObserver.dispose();
    }

    @Override
    public final ImaAdsController createAdQuartileSession(e_2 playerProxy) {
        AdsController adsController = this.imaMainContentObserver;
        c1.u(adsController, "imaMainContentObserver");
        // The holder pairs the caller's proxy with the shared main-content observer, and the
        // controller gets both through it.
        ComponentHolder componentHolder = new ComponentHolder(playerProxy, adsController);
        // The view group is read when the session is created, so each session keeps whatever the
        // holder had at that moment.
        ViewGroup viewGroup = this.adViewGroupHolder.getViewGroup();
        return new ImaAdsController(this.context, this.store, this.eventEmitter, this.adConfig, this.timeService, componentHolder, this.imaDependencyCreator, viewGroup, this.imaAdEventRelayProvider, this.imaAdsComponentsProvider);
    }

    @Override
    public final ImaAdsController2 createAdBreakSession(e_2 playerProxy) {
        AdsPlaceholder adsPlaceholder = this.imaDependencyCreator;
        adsPlaceholder.getClass();
        // The same tracker instance goes to the controller and to the handler, so both work from
        // one tracked ad state.
        AdStateTracker adStateTracker = new AdStateTracker(this.eventEmitter, this.timeService);
        ImaAdsController2 imaAdsController2 = new ImaAdsController2(playerProxy, this.store, this.scopeProvider, this.eventEmitter, this.playerConfig, this.adConfig, this.timeService, this.playbackService, adStateTracker, this.imaAdEventRelayProvider, this.imaAdsComponentsProvider);
        ImaAdEventHandler adEventHandler = new ImaAdEventHandler(imaAdsController2, playerProxy, adStateTracker);
        // The handler needs the controller in its constructor, so the controller can only receive
        // the handler afterwards, through this field.
        imaAdsController2.adBreakListener = adEventHandler;
        // playerProxy.y is reassigned from L0 applied to its old value and the handler, which ties
        // this handler to the proxy as well as to the controller.
        playerProxy.y = ko.d0_2.L0(playerProxy.y, adEventHandler);
        return imaAdsController2;
    }
}
