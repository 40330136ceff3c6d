package com.bitmovin.player.core.ad;

import com.bitmovin.player.api.advertising.LinearAd;

import java.util.List;

/**
 * A linear ad the player plays itself, with the tracking pixels to ping while it plays.
 */
public interface AdItem2 extends LinearAd, Ad2 {
    /**
     * Reports that the ad's click-through page was opened.
     */
    void b();

    List getTrackingPixels();
}
