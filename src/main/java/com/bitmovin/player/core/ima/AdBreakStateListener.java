package com.bitmovin.player.core.ima;

import com.bitmovin.player.core.ads.ScheduledAdItem;

/**
 * Told which IMA ad break is about to start (null once it has finished).
 */
public interface AdBreakStateListener {
    void setCurrentAdBreak(ScheduledAdItem adBreak);
}
