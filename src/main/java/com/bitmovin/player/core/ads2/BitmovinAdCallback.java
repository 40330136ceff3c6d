package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.ad.Ad2;

/**
 * Told when the click-through page of a player-played ad is opened.
 */
public interface BitmovinAdCallback {
    void onAdClicked(Ad2 ad);
}
