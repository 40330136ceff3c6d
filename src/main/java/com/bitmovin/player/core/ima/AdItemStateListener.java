/*
 * Reacts to an ad item's status on behalf of the controller, acting once and then detaching
 * itself. On LOADED it calls loadVmap and processAdBreak(adBreak, false). On any terminal state it
 * clears the current break, plays the next one, and reports the break ended if the controller is
 * then inactive. Other states are ignored and leave the listener attached.
 */
package com.bitmovin.player.core.ima;

import com.bitmovin.player.core.ads.AdState;
import com.bitmovin.player.core.ads.AdStateUtils;
import com.bitmovin.player.core.ads.AdStatusListener;
import com.bitmovin.player.core.ads.ScheduledAdItem;

import runtime.Intrinsics;

public final class AdItemStateListener implements AdStatusListener {
    public final ImaAdsController2 controller;

    public AdItemStateListener(ImaAdsController2 imaAdsController) {
        this.controller = imaAdsController;
    }

    @Override
    public final void onStatusChanged(ScheduledAdItem scheduledAdItem, AdState adState) {
        Intrinsics.checkNotNullParameter(scheduledAdItem, "scheduledAdItem");
        AdState adState2 = AdState.LOADED;
        ImaAdsController2 controller = this.controller;
        if (adState == adState2) {
            scheduledAdItem.removeStatusListener(this);
            controller.loadVmap(scheduledAdItem);
            controller.processAdBreak(scheduledAdItem.adBreak, false);
        } else if (AdStateUtils.isTerminal(adState)) {
            scheduledAdItem.removeStatusListener(this);
            controller.currentAdBreak = null;
            controller.playNextAdBreak();
            if (!controller.isActive()) {
                controller.notifyAdBreakEnded();
            }
        }
    }
}
