/*
 * Builds the ad-playback pieces from one fixed set of injected collaborators: a VAST-backed loader
 * for ad breaks, a wrapper that tags an ad item with its source kind, and an ad break player for a
 * given ad player state. The nine dependencies are set once in the constructor and passed by
 * reference to every object built here. Every loader and ad break player made by one factory
 * therefore works against the same store, event emitter, scope provider and ad session.
 */
package com.bitmovin.player.core.ads2;

import app.ads4.PlayerCallbackAdapter;
import ag.c1;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.a.e_2;
import com.bitmovin.player.core.ads.AdSourceKind;
import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.store.PlayerStore2;
import com.bitmovin.player.core.tracking.AdSession;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.vastclient.internal.VastClient;

import app.core.ConfiguredHandler;

public final class AdComponentFactory implements AdBreakSourceProvider {

    public final ScopeProvider scopeProvider;

    public final LiveTimeline timeService;

    public final EventEmitter2 eventEmitter;

    public final AdController controls;

    public final PlayerStore2 store;

    public final VastClient vastClient;

    public final AdSession adEventConsumer;

    public final PlayerConfig playerConfig;

    public final AdBundleMapper vastResponseMapper;

    public AdComponentFactory(ScopeProvider scopeProvider, LiveTimeline timeService, EventEmitter2 eventEmitter, AdController controls, PlayerStore2 store, VastClient vastClient, AdSession adEventConsumer, PlayerConfig playerConfig, AdBundleMapper vastResponseMapper) {
        c1.u(scopeProvider, "scopeProvider");
        c1.u(timeService, "timeService");
        c1.u(eventEmitter, "eventEmitter");
        c1.u(controls, "controls");
        c1.u(store, "store");
        c1.u(vastClient, "vastClient");
        c1.u(adEventConsumer, "adEventConsumer");
        c1.u(playerConfig, "playerConfig");
        c1.u(vastResponseMapper, "vastResponseMapper");
        this.scopeProvider = scopeProvider;
        this.timeService = timeService;
        this.eventEmitter = eventEmitter;
        this.controls = controls;
        this.store = store;
        this.vastClient = vastClient;
        this.adEventConsumer = adEventConsumer;
        this.playerConfig = playerConfig;
        this.vastResponseMapper = vastResponseMapper;
    }

    @Override // com.bitmovin.player.core.ads2.AdBreakSourceProvider
    public final VastAdLoader getAdBreakSource() {
        // Each call builds a new loader and nothing is cached, so a caller that needs one shared
        // loader must keep the returned instance.
        return new VastAdLoader(this.vastClient, this.vastResponseMapper, this.scopeProvider, this.timeService, this.eventEmitter, this.store);
    }

    @Override // com.bitmovin.player.core.ads2.AdBreakSourceProvider
    public final ScheduledAdItem getAdItemSource(AdItem adItem) {
        c1.u(adItem, "adItem");
        // The item is wrapped as given and the source kind is fixed, so every item scheduled
        // through this factory reports the same kind.
        return new ScheduledAdItem(adItem, AdSourceKind.Bitmovin);
    }

    @Override // com.bitmovin.player.core.ads2.AdBreakSourceProvider
    public final AdBreakPlayer createAdSource(e_2 adPlayerState) {
        // One tracker is made per call and handed to both the inner AdPlayer and the outer
        // AdBreakPlayer. Both then report into the same current-break state, and two separate
        // trackers would split that state.
        AdEventTracker adEventTracker = new AdEventTracker(this.eventEmitter, adPlayerState);
        // The callback adapter is given the advertising config as it stands on the player config
        // when this method runs.
        return new AdBreakPlayer(new AdPlayer(adPlayerState, adEventTracker, this.store, this.adEventConsumer), this.controls, adEventTracker, adPlayerState, this.adEventConsumer, new PlayerCallbackAdapter(this.playerConfig.advertisingConfig, 7), this.scopeProvider);
    }
}
