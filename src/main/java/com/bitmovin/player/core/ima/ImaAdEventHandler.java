package com.bitmovin.player.core.ima;

import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.core.api.PlayerProxy;

/**
 * Follows the IMA ad break that the IMA ad player (ImaAdsController2) is playing: the controller's
 * adBreakListener and a state listener of its ad video player, which clears the break when it has
 * finished. ImaComponents builds it; only
 * setCurrentAdBreak is called.
 */
public final class ImaAdEventHandler implements AdBreakStateListener {
    public final ImaAdsController2 controller;
    public final PlayerProxy playerProxy;
    public final AdStateTracker adStateTracker;
    public ScheduledAdItem currentAdBreak;

    public ImaAdEventHandler(ImaAdsController2 controller, PlayerProxy playerProxy, AdStateTracker adStateTracker) {
        this.controller = controller;
        this.playerProxy = playerProxy;
        this.adStateTracker = adStateTracker;
    }

    @Override
    public void setCurrentAdBreak(ScheduledAdItem adBreak) {
        this.currentAdBreak = adBreak;
    }
}
