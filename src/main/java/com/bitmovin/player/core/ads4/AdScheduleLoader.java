/*
 * Prepares a ScheduledAdItem for playback without fetching anything. loadAd marks the item
 * LOADING, attaches a DefaultAdConfig built from contentSkipDuration, registers a player-error
 * listener and marks it LOADED, all within one synchronized call.
 */
package com.bitmovin.player.core.ads4;

import ag.c1;

import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ad.DefaultAdConfig;
import com.bitmovin.player.core.ads.AdErrorListener;
import com.bitmovin.player.core.ads.AdLoader;
import com.bitmovin.player.core.ads.AdState;
import com.bitmovin.player.core.ads.ScheduledAdItem;

public final class AdScheduleLoader implements AdLoader {
    /**
     * Read each time a player error arrives, so a listener set after loadAd still receives errors
     * for items loaded earlier; while it is null, those errors are dropped.
     */
    public AdErrorListener listener;

    @Override
    public synchronized void loadAd(ScheduledAdItem scheduledAdItem) {
        c1.u(scheduledAdItem, "scheduledAdItem");
        scheduledAdItem.setState(AdState.LOADING);
        scheduledAdItem.adConfig = new DefaultAdConfig(scheduledAdItem.adItem.contentSkipDuration);
        // (r3.b_2) a player error while the item plays goes to this loader's error listener
        EventListener<PlayerEvent.Error> adStatusListener = event -> {
            if (this.listener != null) {
                this.listener.onAdError(scheduledAdItem, event.code.getValue(), event.message, scheduledAdItem.adConfig);
            }
        };
        // Registered before the state becomes LOADED, so the error listener is in place by the
        // time the item reports itself as loaded.
        scheduledAdItem.handledEvents.add(adStatusListener);
        scheduledAdItem.setState(AdState.LOADED);
    }

    @Override
    public void setErrorListener(AdErrorListener adErrorListener) {
        this.listener = adErrorListener;
    }

    @Override
    public void reset() {
    }

    @Override
    public void release() {
    }
}
