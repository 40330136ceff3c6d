package com.bitmovin.player.core.ima;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.a.e_2;
import com.bitmovin.player.core.ads.AdEventsListener;
import com.bitmovin.player.core.ads.ScheduledAdItem;

/**
 * Follows the IMA ad break that the IMA ad player (ImaAdsController2) is playing: the controller's
 * adBreakListener and one of the ad listeners of its ad video player, which clears the break when the
 * ad break has finished. ImaComponents builds it; setCurrentAdBreak is called, and the video ad player
 * tells its listeners onAdBreakFinished.
 */
public final class ImaAdEventHandler implements AdBreakStateListener, AdEventsListener {
    public final ImaAdsController2 controller;
    public final e_2 playerProxy;
    public final AdStateTracker adStateTracker;
    public ScheduledAdItem currentAdBreak;

    public ImaAdEventHandler(ImaAdsController2 controller, e_2 playerProxy, AdStateTracker adStateTracker) {
        this.controller = controller;
        this.playerProxy = playerProxy;
        this.adStateTracker = adStateTracker;
    }

    @Override
    public void setCurrentAdBreak(ScheduledAdItem adBreak) {
        this.currentAdBreak = adBreak;
    }

    @Override
    public void onAdBreakFinished() {
        setCurrentAdBreak(null);
    }

    @Override public void onAdStarted() {}
    @Override public void onAdCompleted() {}
    @Override public void onAdFinished() {}
    @Override public void onAdBreakStarted() {}
    @Override public void onSourceLoaded(SourceConfig sourceConfig) {}
    @Override public void onAdQuartile(AdQuartile adQuartile) {}
    @Override public void onAdTimeUpdate(double progress, double duration) {}
    @Override public void onAdProgress(double progress) {}
    @Override public void onAdPlaying(double startTime) {}
    @Override public void onAdResumed(double time) {}
}
