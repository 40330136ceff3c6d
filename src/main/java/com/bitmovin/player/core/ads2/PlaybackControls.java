/*
 * Gives the ad code a narrow handle on the main player: pause and play through the shared store
 * and event emitter, and applying a scheduled ad's start offset. The offset work is delegated to
 * AdOffsetUtils with the live timeline, the playback controller and a notifier bound to this
 * object.
 */
package com.bitmovin.player.core.ads2;

import ag.c1;

import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.PlaybackService;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.ads4.AdOffsetUtils;
import com.bitmovin.player.core.state2.PlayerState2;
import com.bitmovin.player.core.store.PlaybackStateKt;
import com.bitmovin.player.core.store.PlayerStore2;

import ads.state.AdDurationReplacedNotifier;

public final class PlaybackControls implements AdController {

    public final PlayerStore2 store;

    public final EventEmitter2 eventEmitter;

    public final LiveTimeline timeService;

    public final PlaybackService playbackService;

    public PlaybackControls(PlayerStore2 store, EventEmitter2 eventEmitter, LiveTimeline timeService, PlaybackService playbackService) {
        c1.u(store, "store");
        c1.u(eventEmitter, "eventEmitter");
        c1.u(timeService, "timeService");
        c1.u(playbackService, "playbackService");
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.timeService = timeService;
        this.playbackService = playbackService;
    }

    @Override // com.bitmovin.player.core.ads2.AdController
    public final void addListener(ScheduledAdItem scheduledAdItem) {
        // A new notifier is made for every scheduled item and bound to this controller before
        // being handed to AdOffsetUtils.
        AdDurationReplacedNotifier adDurationReplacedObserver = new AdDurationReplacedNotifier(this);
        LiveTimeline liveTimeline = this.timeService;
        // The cast assumes the injected PlaybackService is a PlaybackController. Any other
        // implementation throws ClassCastException here.
        com.bitmovin.player.core.playback.PlaybackController playbackService = (com.bitmovin.player.core.playback.PlaybackController) this.playbackService;
        AdOffsetUtils.applyAdStartOffset(scheduledAdItem, this.store, liveTimeline, playbackService, adDurationReplacedObserver);
    }

    @Override // com.bitmovin.player.core.ads2.AdController
    public final void pause() {
        // Unlike play, pause has no state guard, so it is forwarded even after playback has
        // finished.
        PlaybackStateKt.pauseAndEmit(this.store, this.eventEmitter, false);
    }

    @Override // com.bitmovin.player.core.ads2.AdController
    public final void play() {
        // Once playback has reached Finished, play is ignored and the state stays Finished. Every
        // other state, paused included, goes on to playAndEmit.
        if (this.store.getPlaybackState().playback.getValue() == PlayerState2.Finished) {
            return;
        }
        PlaybackStateKt.playAndEmit(this.store, this.eventEmitter);
    }
}
