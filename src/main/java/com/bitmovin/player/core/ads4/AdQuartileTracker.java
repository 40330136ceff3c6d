/*
 * Turns ad quartile callbacks into PlayerEvent.AdQuartile events on the shared emitter, gated by
 * its enabled flag. AdManager creates one for each ad player, adds it to the player proxy's
 * listeners and hands it to ProgressiveAdPlayer. Of the AdEventsListener callbacks, only
 * onAdQuartile has an effect here.
 */
package com.bitmovin.player.core.ads4;

import ag.c1;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ads.AdEventsListener;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.livesync.LiveTimeline;

public final class AdQuartileTracker implements AdEventsListener {
    public final EventEmitter2 eventEmitter;
    public final Player player;
    public final LiveTimeline timeService;
    /**
     * Starts false, as any boolean field does; while it is false, quartile callbacks are dropped,
     * not queued.
     */
    public boolean enabled;

    public AdQuartileTracker(Player player, EventEmitter2 eventEmitter, LiveTimeline timeService) {
        c1.u(eventEmitter, "eventEmitter");
        c1.u(timeService, "timeService");
        this.player = player;
        this.eventEmitter = eventEmitter;
        this.timeService = timeService;
    }

    @Override
    public void onAdBreakFinished() {
    }

    @Override
    public void onAdBreakStarted() {
    }

    @Override
    public void onAdCompleted() {
    }

    @Override
    public void onAdFinished() {
    }

    @Override
    public void onAdPlaying(double playheadTime) {
    }

    @Override
    public void onAdProgress(double duration) {
    }

    @Override
    public void onAdResumed(double playheadTime) {
    }

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onAdTimeUpdate(double currentTime, double offset) {
    }

    @Override
    public void onSourceLoaded(SourceConfig sourceConfig) {
        // The argument is only passed to c1.u; nothing about the source is kept.
        c1.u(sourceConfig, "sourceConfig");
    }

    @Override
    public synchronized void onAdQuartile(AdQuartile adQuartile) {
        if (!this.enabled) {
            return;
        }
        this.eventEmitter.emit(new PlayerEvent.AdQuartile(adQuartile));
    }
}
