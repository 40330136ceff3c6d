/*
 * Builds the pieces the ad system needs for progressive ad items: a schedule loader, a
 * ScheduledAdItem tagged AdSourceKind.Progressive, and a ProgressiveAdPlayer for each player
 * proxy. The seven collaborators come in through the constructor, and every player it creates
 * shares them. createPlayer registers a new AdQuartileTracker on the proxy before it builds the
 * player, so quartile callbacks reach that tracker through the proxy while the player holds the
 * same instance.
 */
package com.bitmovin.player.core.ads4;

import ag.c1;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.ShouldPlayAdBreakCallback;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.AdSourceKind;
import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.core.a.e_2;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.playback.PlaybackController;
import com.bitmovin.player.core.store.PlayerStore2;

import ko.d0_2;

public final class AdManager implements AdPlayerFactory {
    public final EventEmitter2 eventEmitter;
    public final LiveTimeline timeService;
    public final Handler mainHandler;
    public final PlaybackController playbackService;
    public final PlayerConfig playerConfig;
    public final PlayerStore2 store;
    public final ScopeProvider scopeProvider;

    /**
     * Each argument is passed to c1.u with its name before any field is set; the constructor only
     * keeps references and starts nothing.
     */
    public AdManager(EventEmitter2 eventEmitter, LiveTimeline timeService, PlayerStore2 store, ScopeProvider scopeProvider, PlaybackController playbackService, Handler mainHandler, PlayerConfig playerConfig) {
        c1.u(eventEmitter, "eventEmitter");
        c1.u(timeService, "timeService");
        c1.u(store, "store");
        c1.u(scopeProvider, "scopeProvider");
        c1.u(playbackService, "playbackService");
        c1.u(mainHandler, "mainHandler");
        c1.u(playerConfig, "playerConfig");
        this.eventEmitter = eventEmitter;
        this.timeService = timeService;
        this.store = store;
        this.scopeProvider = scopeProvider;
        this.playbackService = playbackService;
        this.mainHandler = mainHandler;
        this.playerConfig = playerConfig;
    }

    @Override
    public AdScheduleLoader getScheduler() {
        // Returns a new AdScheduleLoader on each call, so different callers never share one
        // loader's error listener.
        return new AdScheduleLoader();
    }

    @Override
    public ScheduledAdItem createAdBreak(AdItem adItem) {
        c1.u(adItem, "adItem");
        // Every item from this factory is marked Progressive, whatever the AdItem contains.
        return new ScheduledAdItem(adItem, AdSourceKind.Progressive);
    }

    @Override
    public ProgressiveAdPlayer createPlayer(e_2 playerProxy) {
        // The tracker is added to the proxy's listeners (y) and also handed to
        // ProgressiveAdPlayer, so both work with the same instance. Each call adds one more
        // tracker to that proxy.
        AdQuartileTracker adQuartileTracker = new AdQuartileTracker(playerProxy, this.eventEmitter, this.timeService);
        playerProxy.y = d0_2.L0(playerProxy.y, adQuartileTracker);
        return new ProgressiveAdPlayer(playerProxy, this.mainHandler, this.store, this.scopeProvider, this.timeService, this.playbackService, adQuartileTracker, this.eventEmitter, adBreak -> {
            // (z2.b_2 kind 11) the app's shouldPlayAdBreak callback decides; none: the break plays
            ShouldPlayAdBreakCallback callback = this.playerConfig.advertisingConfig.shouldPlayAdBreak;
            return callback == null || callback.shouldPlayAdBreak((AdBreak) adBreak);
        });
    }
}
